/*
 * Exposes HTTP endpoints under the collect v1 path that let the caller bookmark a resource, remove
 * a bookmark by resource or by record id, and read bookmarks back. Each handler that acts for the
 * caller takes the owner's id from getUser(request) rather than from a parameter. It then
 * delegates to CollectService and turns any Collect entity into a CollectDTO with
 * CollectDTOConverter. Results go back as the String body built by the inherited success or fail
 * helpers.
 */
package com.melnelor.pcc.collect.controller;

import com.melnelor.bdf.base.controller.LoggedinController;
import com.melnelor.bdf.base.result.Result;
import com.melnelor.bdf.util.string.StringUtil;
import com.melnelor.dcc.security.api.account.UserDTO;
import com.melnelor.pcc.collect.dto.CollectDTO;
import com.melnelor.pcc.collect.dto.CollectDTOConverter;
import com.melnelor.pcc.collect.entity.instance.Collect;
import com.melnelor.pcc.collect.service.CollectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.text.ParseException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "PCC-收藏夹")
@Controller
@RequestMapping(CollectRestURL.V1)
public class CollectController extends LoggedinController {

    /**
     * Injected by name, matching the service bean registered as "collectService".
     */
    @Resource
    private CollectService collectService;

    @ResponseBody
    @ApiOperation(value = "收藏：收藏资源", notes = "收藏资源", response = CollectDTO.class)
    @RequestMapping(value = "collect/save", method = RequestMethod.POST)
    public String createCollect(@ApiParam(value = "资源ID", required = true) @RequestParam("resourceId") Integer resourceId,
                                @ApiParam(value = "资源类型,0=项目;1=公文;2=会议;3=档案..", required = true) @RequestParam("resourceType") Integer resourceType,
                                HttpServletRequest request, HttpServletResponse response) throws ParseException {
        UserDTO user = getUser(request);
        // The owner is always the requesting user, so a caller can only create bookmarks for
        // themselves.
        Collect entity = collectService.createCollect(user.getId(), resourceId, resourceType);
        // The service returns null when the same user already has a row with this resourceId and
        // resourceType, e.g. a second POST with resourceId=5, resourceType=1. That case is
        // reported as an already-collected failure instead of adding a duplicate row.
        if (null == entity) {
            return fail("已收藏该资源");
        }
        CollectDTO dto = CollectDTOConverter.toDTO(entity);
        return success(dto);
    }


    @ResponseBody
    @ApiOperation(value = "取消：根据资源Id和type取消收藏", notes = "根据资源Id和type取消收藏", response = Result.class)
    @RequestMapping(value = "collect/delete", method = RequestMethod.POST)
    public String deleteCollect(@ApiParam(value = "资源ID", required = true) @RequestParam("resourceId") Integer resourceId,
                                @ApiParam(value = "资源类型,0=项目;1=公文;2=会议;3=档案..", required = true) @RequestParam("resourceType") Integer resourceType,
                                HttpServletRequest request, HttpServletResponse response) throws ParseException {
        UserDTO user = getUser(request);
        // The service reports the outcome as a string: empty on success, a not-found message
        // otherwise.
        String info = collectService.deleteCollect(user.getId(), resourceId, resourceType);
        if (!StringUtil.isEmpty(info)) {
            // The service's message is passed through unchanged as the failure text.
            return fail(null, info);
        }
        return success();
    }


    @ResponseBody
    @ApiOperation(value = "取消：根据取消Id收藏", notes = "根据Id取消收藏", response = Result.class)
    @RequestMapping(value = "collect/{id}/delete", method = RequestMethod.POST)
    public String deleteCollectById(@ApiParam(value = "Id", required = true) @PathVariable("id") Integer Id,
                                    HttpServletRequest request, HttpServletResponse response) throws ParseException {
        UserDTO user = getUser(request);
        // This overload also requires the record's user id to equal the caller's, so another
        // user's record id gets the same not-found message as a missing one.
        String info = collectService.deleteCollect(user.getId(), Id);
        if (!StringUtil.isEmpty(info)) {
            return fail(null, info);
        }
        return success();
    }


    @ResponseBody
    @ApiOperation(value = "获取：根据资源Id和type获取收藏信息", notes = "根据资源Id和type获取收藏信息", response = CollectDTO.class)
    @RequestMapping(value = "collect", method = RequestMethod.GET)
    public String getCollect(@ApiParam(value = "资源ID", required = true) @RequestParam("resourceId") Integer resourceId,
                             @ApiParam(value = "资源类型,0=项目;1=公文;2=会议;3=档案..", required = true) @RequestParam("resourceType") Integer resourceType,
                             HttpServletRequest request, HttpServletResponse response) throws ParseException {
        UserDTO user = getUser(request);
        List<Collect> collects = collectService.getCollect(user.getId(), resourceId, resourceType);
        CollectDTO dto = null;
        // The query can return several rows; only the first is converted, and an empty or null
        // list yields success with null data.
        if (collects != null && collects.size() > 0) {
            dto = CollectDTOConverter.toDTO(collects.get(0));
        }
        return success(dto);
    }


    @ResponseBody
    @ApiOperation(value = "获取：根据Id获取收藏信息", notes = "根据Id获取收藏信息", response = CollectDTO.class)
    @RequestMapping(value = "collect/{id}", method = RequestMethod.GET)
    public String getCollectById(@ApiParam(value = "Id", required = true) @PathVariable("id") Integer Id,
                                 HttpServletRequest request, HttpServletResponse response) throws ParseException {
        // Looks up by primary key alone, without using the user from the request; an unknown id
        // yields success with null data.
        Collect entity = collectService.getCollect(Id);
        CollectDTO dto = null;
        if (entity != null) {
            dto = CollectDTOConverter.toDTO(entity);
        }
        return success(dto);
    }


}
