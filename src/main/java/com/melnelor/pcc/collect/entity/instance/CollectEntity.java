/*
 * Maps one bookmark row of table PCC_COLLECT: which user collected which resource, given by id
 * plus a numeric type, and when. Mapping annotations sit on the getters, so JPA uses property
 * access and reads and writes through these accessors. The discriminator column and the value
 * "base" mark this class as the root of a single-table hierarchy, the JPA default when no
 * inheritance strategy is given. The service builds instances through the Collect interface and
 * persists them with HibernateDao.
 */
package com.melnelor.pcc.collect.entity.instance;

import com.melnelor.bdf.base.data.DataBase;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * CollectEntity
 * 描述：资源收藏 entity
 */
@Entity
@DiscriminatorColumn(name = "discriminator", discriminatorType = DiscriminatorType.STRING)
@DiscriminatorValue("base")
@Table(name = "PCC_COLLECT")
@DataBase("instances")
public class CollectEntity implements Serializable, Collect {

    private static final long serialVersionUID = 6914505139736855179L;

    /**
     * The fields carry no annotations; the getters below define the column mapping.
     */
    private Integer id;

    private Integer resourceId;

    private Integer resourceType;

    private Integer userId;

    private Date createDate;

    /**
     * The id stays null until save. The S_PCC_COLLECT sequence then supplies it, and
     * allocationSize 1 means each insert fetches the next value.
     */
    @Override
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
    @SequenceGenerator(name = "generator", sequenceName = "S_PCC_COLLECT", initialValue = 1, allocationSize = 1)
    @Column(name = "ID", unique = true, nullable = false)
    public Integer getId() {
        return this.id;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Together with the resource type, this identifies the bookmarked item.
     */
    @Override
    @Column(name = "RESOURCEID")
    public Integer getResourceId() {
        return resourceId;
    }

    @Override
    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The controller documents the codes as 0 project, 1 document, 2 meeting, 3 archive.
     */
    @Override
    @Column(name = "RESOURCETYPE")
    public Integer getResourceType() {
        return resourceType;
    }

    @Override
    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    @Column(name = "USERID")
    public Integer getUserId() {
        return userId;
    }

    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Stored as a timestamp, so the time of day is kept as well as the date.
     */
    @Override
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATEDATE")
    public Date getCreateDate() {
        return createDate;
    }

    @Override
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

}
