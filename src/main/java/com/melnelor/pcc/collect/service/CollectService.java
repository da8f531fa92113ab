/*
 * Declares the collect operations: look up by id or by user, resource and type, create one, and
 * cancel either by resource or by id.
 */
package com.melnelor.pcc.collect.service;

import com.melnelor.pcc.collect.entity.instance.Collect;

import java.util.List;

/**
 * CollectService
 * 描述：资源收藏 Service
 */
public interface CollectService {

    Collect getCollect(Integer Id);

    Collect createCollect(Integer userId, Integer resourceId, Integer resourceType);

    String deleteCollect(Integer userId, Integer resourceId, Integer resourceType);

    String deleteCollect(Integer userId, Integer id);

    List<Collect> getCollect(Integer userId, Integer resourceId, Integer resourceType);

}
