/*
 * Copies the five fields of a Collect into a new CollectDTO for controller responses.
 */
package com.melnelor.pcc.collect.dto;

import com.melnelor.pcc.collect.entity.instance.Collect;

public class CollectDTOConverter {
    /**
     * The entity must be non-null; the controller checks for null before every call.
     */
    public static CollectDTO toDTO(Collect entity) {
        CollectDTO dto = new CollectDTO();
        dto.setId(entity.getId());
        dto.setResourceId(entity.getResourceId());
        dto.setResourceType(entity.getResourceType());
        dto.setUserId(entity.getUserId());
        dto.setCreateDate(entity.getCreateDate());
        return dto;
    }
}
