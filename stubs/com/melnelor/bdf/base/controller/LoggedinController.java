/*
 * Stand-in for the base framework's LoggedinController and its sign-in: the user id is the
 * request header "userId"; a request without it is answered 401. Answers are the JSON of a Result.
 */
package com.melnelor.bdf.base.controller;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnelor.bdf.base.result.Result;
import com.melnelor.dcc.security.api.account.UserDTO;

import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

public class LoggedinController {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    protected UserDTO getUser(HttpServletRequest request) {
        String userId = request.getHeader("userId");
        if (userId == null) {
            throw new ResponseStatusException(HttpStatus.UNAUTHORIZED);
        }
        return new UserDTO(Integer.valueOf(userId));
    }

    protected String success() {
        return success(null);
    }

    protected String success(Object data) {
        return toJson(new Result(true, null, data));
    }

    protected String fail(String message) {
        return fail(null, message);
    }

    protected String fail(Object data, String message) {
        return toJson(new Result(false, message, data));
    }

    private String toJson(Result result) {
        try {
            return MAPPER.writeValueAsString(result);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

}
