package com.example.nuannuan.model.mine;

/**
 * 我点过赞的列表；界面只在契约里接收它，后台不返回内容
 */
public class LikeListBean {
}
