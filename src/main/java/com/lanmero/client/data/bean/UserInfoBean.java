/*
 * Pairs an access token with a nested user record. Both are plain holders that return exactly what
 * was set. The token and the user are independent fields: either can be null while the other is
 * set.
 */
package com.lanmero.client.data.bean;

/**
 * Answer of the user info request: the access token and the user.
 */
public class UserInfoBean {

    /**
     * Null until set, so check it before using it in a request header.
     */
    private String accessToken;
    private UserBean user;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The registered user of a device code.
     */
    public static class UserBean {

        /**
         * Kept as a String rather than a number, so it is compared as text.
         */
        private String userId;
        private String name;
        private String sign;
        private String code;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
