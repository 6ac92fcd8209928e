/*
 * Holds one comment on an order: type, target id, rank, text, author id and an image address. It
 * has getters, setters and a toString that prints each field.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;

public class OrderComments implements Serializable{

    /**
     * comment_type : 0--评论类型 0
     * id_value : 多，多少钱
     * comment_rank : 1,--评论等级 1-5
     * content : 评论va啦啦
     * user_id : 2--用户 id
     */

    private int comment_type;
    /**
     * id_value holds a whole number and, like the other int fields, defaults to 0 when not set.
     */
    private int id_value;
    private int comment_rank;
    private String content;
    private int user_id;
    //图片地址
    private String img_url;

    /**
     * img_url is absent from the sample, so it stays null unless set through setImg_url.
     */
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public void setId_value(int id_value) {
        this.id_value = id_value;
    }

    public void setComment_rank(int comment_rank) {
        this.comment_rank = comment_rank;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getComment_type() {
        return comment_type;
    }

    public int getId_value() {
        return id_value;
    }

    public int getComment_rank() {
        return comment_rank;
    }

    public String getContent() {
        return content;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Text fields are printed in single quotes and ints bare, e.g. OrderComments{comment_type=0,
     * ..., content='...', user_id=2, img_url='null'} when no image is set.
     */
    @Override
    public String toString() {
        return "OrderComments{" +
                "comment_type=" + comment_type +
                ", id_value=" + id_value +
                ", comment_rank=" + comment_rank +
                ", content='" + content + '\'' +
                ", user_id=" + user_id +
                ", img_url='" + img_url + '\'' +
                '}';
    }
}
