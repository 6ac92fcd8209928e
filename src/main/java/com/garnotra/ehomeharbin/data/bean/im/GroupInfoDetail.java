/*
 * Carries the group-details answer as an outer object wrapping one Info, which
 * ButlerDataSource.getGroupInfoDetail returns. No constructor or setter writes any field, so each
 * holds what the answer's parser filled in; a key the answer lacks leaves its field null, and the
 * member count arrives as a String, not a number.
 */
package com.garnotra.ehomeharbin.data.bean.im;

import java.util.List;

/**
 * A group's details: its name, the user's nickname in it and its members.
 */
public class GroupInfoDetail {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private String group_id;
        private String group_name;
        private String user_total_number;
        private String user_in_group_nickname;
        private List<User> user_list;

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getUser_total_number() {
            return user_total_number;
        }

        public String getUser_in_group_nickname() {
            return user_in_group_nickname;
        }

        public List<User> getUser_list() {
            return user_list;
        }
    }
}
