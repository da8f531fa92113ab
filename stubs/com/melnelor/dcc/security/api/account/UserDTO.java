/*
 * Stand-in for the security API's UserDTO: the signed-in user.
 */
package com.melnelor.dcc.security.api.account;

public class UserDTO {

    private final Integer id;

    public UserDTO(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

}
