package com.dream.zhiliao.entity;

/**
 * The user's profile: name, avatar, wallet amounts and VIP level. Amounts are kept as the text sent.
 */
public class UserInfo {

    String avatar;
    String real_name;
    Money money;
    LevelType leveltype;

    public String getAvatar() {
        return avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public Money getMoney() {
        return money;
    }

    public LevelType getLeveltype() {
        return leveltype;
    }

    /**
     * Balance, withdrawn, spent and total earned.
     */
    public static class Money {
        String money;
        String withdraw;
        String consumption;
        String total;

        public String getMoney() {
            return money;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getConsumption() {
            return consumption;
        }

        public String getTotal() {
            return total;
        }
    }

    /**
     * The membership level; a type_id above 1 is a VIP.
     */
    public static class LevelType {
        int type_id;

        public int getType_id() {
            return type_id;
        }
    }
}
