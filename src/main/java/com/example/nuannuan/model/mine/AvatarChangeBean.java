package com.example.nuannuan.model.mine;

/**
 * 修改头像的返回；界面只在契约里接收它
 */
public class AvatarChangeBean {
}
