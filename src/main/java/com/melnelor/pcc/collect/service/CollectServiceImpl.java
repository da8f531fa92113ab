/*
 * Stores and queries bookmarks through HibernateDao. Lookups by user, resource id and type go
 * through the three-restriction criteria query. createCollect uses that query to refuse
 * duplicates, and the first deleteCollect uses it to find the row to remove. Both delete methods
 * return an empty string on success and a not-found message when nothing matches.
 */
package com.melnelor.pcc.collect.service;

import com.melnelor.bdf.base.data.HibernateDao;
import com.melnelor.pcc.collect.entity.instance.Collect;
import com.melnelor.pcc.collect.entity.instance.CollectEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Component;

/**
 * CollectServiceImpl
 * 描述：资源收藏 ServiceImpl
 */
@Component("collectService")
public class CollectServiceImpl implements CollectService {

    @Resource
    private HibernateDao baseDao;

    @Override
    public Collect getCollect(Integer Id) {
        // A primary-key lookup with no owner filter.
        return (Collect) baseDao.get(CollectEntity.class, Id);
    }


    @Override
    public Collect createCollect(Integer userId, Integer resourceId, Integer resourceType) {
        // Checks before saving: if any row already matches the user, resource and type, null is
        // returned and nothing is written.
        List<Collect> collectList = getCollect(userId, resourceId, resourceType);
        if (null != collectList && collectList.size() > 0) {
            return null;
        }
        Collect collect = new CollectEntity();
        collect.setResourceId(resourceId);
        collect.setResourceType(resourceType);
        collect.setUserId(userId);
        // The creation time comes from the server clock at the moment of the call.
        collect.setCreateDate(new Date());
        // With the sequence generator, save assigns the id, so the returned entity carries it.
        baseDao.save(collect);
        return collect;
    }

    @Override
    public String deleteCollect(Integer userId, Integer resourceId, Integer resourceType) {
        List<Collect> collectList = getCollect(userId, resourceId, resourceType);
        if (null == collectList || collectList.size() == 0) {
            return "未找到该资源的收藏记录";
        }
        // Only the first match is removed; any further rows with the same user, resource and type
        // remain.
        baseDao.delete(collectList.get(0));
        return "";
    }

    @Override
    public String deleteCollect(Integer userId, Integer id) {
        Collect collect = (Collect) baseDao.get(CollectEntity.class, id);
        // A record owned by another user is treated the same as a missing one and is not deleted.
        if (null == collect || !userId.equals(collect.getUserId())) {
            return "未找到该资源的收藏记录";
        }
        baseDao.delete(collect);
        return "";
    }


    @Override
    public List<Collect> getCollect(Integer userId, Integer resourceId, Integer resourceType) {
        ArrayList<Criterion> criterions = new ArrayList<>();
        // The names refer to entity properties, not to the USERID, RESOURCEID and RESOURCETYPE
        // columns.
        criterions.add(Restrictions.eq("userId", userId));
        criterions.add(Restrictions.eq("resourceId", resourceId));
        criterions.add(Restrictions.eq("resourceType", resourceType));
        return baseDao.criteria(CollectEntity.class, criterions);
    }


}
