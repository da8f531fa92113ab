/*
 * Drives the collect endpoints end to end through MockMvc in a full Spring Boot context. Each test
 * uses its own clock-based user id, which call sends as the userId header along with resource 5 of
 * type 1. The tests then check the success, message and data fields of the JSON answer, and save
 * creates a record and hands back its id.
 */
package com.melnelor.pcc.collect.controller;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class CollectControllerTest {

    private static final String URL = "/" + CollectRestURL.V1 + "/collect";

    private static final String NOT_FOUND = "未找到该资源的收藏记录";

    @Autowired
    private MockMvc mvc;

    /** A user of its own for each test, so that rows of earlier runs don't count. */
    private final String user = String.valueOf(System.nanoTime() & 0x3fffffff);

    /**
     * Adds the user header and the fixed resource parameters to a request and requires HTTP 200,
     * so refusals show up only in the JSON success flag and message.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.header("userId", user).param("resourceId", "5").param("resourceType", "1"))
                .andExpect(status().isOk());
    }

    /**
     * Saves resource 5 of type 1 for this test's user, insists that it succeeded, and returns the
     * new record's id from data.id.
     */
    private Integer save() throws Exception {
        String body = call(post(URL + "/save")).andExpect(jsonPath("$.success").value(true))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.id");
    }

    @Test
    void collectsOnceThenRefuses() throws Exception {
        Integer id = save();
        call(get(URL)).andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.userId").value(Integer.valueOf(user)));
        // A second save of the same user, resource and type must be refused while the first record
        // still exists.
        call(post(URL + "/save")).andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value("已收藏该资源"));
    }

    @Test
    void cancelsByResource() throws Exception {
        // The fresh user has nothing saved yet, so lookup gives null data and cancelling reports
        // not found.
        call(get(URL)).andExpect(jsonPath("$.data").value(nullValue()));
        call(post(URL + "/delete")).andExpect(jsonPath("$.message").value(NOT_FOUND));
        save();
        call(post(URL + "/delete")).andExpect(jsonPath("$.success").value(true));
        call(get(URL)).andExpect(jsonPath("$.data").value(nullValue()));
    }

    @Test
    void looksUpAndCancelsById() throws Exception {
        Integer id = save();
        // User 0 cancelling another user's record by id gets the not-found message; this request
        // carries no resource parameters and its status is not checked.
        mvc.perform(post(URL + "/" + id + "/delete").header("userId", "0"))
                .andExpect(jsonPath("$.message").value(NOT_FOUND));
        call(get(URL + "/" + id)).andExpect(jsonPath("$.data.resourceType").value(1));
        call(post(URL + "/" + id + "/delete")).andExpect(jsonPath("$.success").value(true));
        call(get(URL + "/" + id)).andExpect(jsonPath("$.data").value(nullValue()));
        // Cancelling the same id a second time fails with not found.
        call(post(URL + "/" + id + "/delete")).andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value(NOT_FOUND));
    }

    @Test
    void refusesRequestWithoutUser() throws Exception {
        // Sent without the userId header, so the answer must be 401.
        mvc.perform(post(URL + "/save").param("resourceId", "5").param("resourceType", "1"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void describesTheFiveOperations() throws Exception {
        String paths = "$.paths['" + URL;
        // Reads the Swagger 2 document at /v2/api-docs and checks the first tag's name, then that
        // each of the five path and method pairs is listed.
        mvc.perform(get("/v2/api-docs")).andExpect(jsonPath("$.tags[0].name").value("PCC-收藏夹"))
                .andExpect(jsonPath(paths + "/save'].post").exists())
                .andExpect(jsonPath(paths + "/delete'].post").exists())
                .andExpect(jsonPath(paths + "/{id}/delete'].post").exists())
                .andExpect(jsonPath(paths + "'].get").exists())
                .andExpect(jsonPath(paths + "/{id}'].get").exists());
    }

}
