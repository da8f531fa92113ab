/*
 * Stand-in for the base framework's HibernateDao: the bean "baseDao", handing on to Hibernate's Session.
 */
package com.melnelor.bdf.base.data;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("baseDao")
@Transactional
public class HibernateDao {

    @PersistenceContext
    private EntityManager entityManager;

    private Session session() {
        return entityManager.unwrap(Session.class);
    }

    public <T> T get(Class<T> entityClass, Serializable id) {
        return session().get(entityClass, id);
    }

    public void save(Object entity) {
        session().save(entity);
    }

    public void delete(Object entity) {
        session().delete(entity);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public <T> List<T> criteria(Class<?> entityClass, List<Criterion> criterions) {
        Criteria criteria = session().createCriteria(entityClass);
        criterions.forEach(criteria::add);
        return criteria.list();
    }

}
