/*
 * Carries one collect record between layers as a plain mutable bean: who collected it, which
 * resource and its type code, the row id and the creation time.
 */
package com.melnelor.pcc.collect.dto;

import java.util.Date;

/**
 * CollectDTO
 * 描述：资源收藏 DTO
 */
public class CollectDTO {

    private Integer id;

    private Integer resourceId;

    private Integer resourceType;

    private Integer userId;

    private Date createDate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The given Date object is stored as it is, so a caller who later changes it also changes this
     * DTO.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

}
