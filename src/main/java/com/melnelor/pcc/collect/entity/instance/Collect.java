/*
 * Contract for a stored collect record; its id has a getter but no setter, so callers cannot
 * assign it through this type.
 */
package com.melnelor.pcc.collect.entity.instance;

import java.util.Date;

/**
 * Collect
 * 描述：资源收藏
 */
public interface Collect {

    Integer getId();

    Integer getResourceId();

    void setResourceId(Integer resourceId);

    Integer getResourceType();

    void setResourceType(Integer resourceType);

    Integer getUserId();

    void setUserId(Integer userId);

    Date getCreateDate();

    void setCreateDate(Date createDate);

}
