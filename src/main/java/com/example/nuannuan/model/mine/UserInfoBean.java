/*
 * User info as Gson fills it; nickname is null if the server leaves it out.
 */
package com.example.nuannuan.model.mine;

public class UserInfoBean {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
