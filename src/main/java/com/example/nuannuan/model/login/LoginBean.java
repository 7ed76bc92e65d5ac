/*
 * Login response filled by Gson; token is its only field.
 */
package com.example.nuannuan.model.login;

public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
