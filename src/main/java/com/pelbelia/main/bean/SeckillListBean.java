package com.pelbelia.main.bean;

import com.belvito.common.bean.HomeSeckillGoods;

import java.util.List;

/**
 * One seckill session of the seckill list (Goods.GetSeckillList): its state (desc, e.g. 抢购中), its
 * start and end (seconds), the start shown as a time and as a date, and its goods.
 */
public class SeckillListBean {
    private String desc;
    private long start_time;
    private long end_time;
    private String start_time_i;
    private String start_time_d;
    private List<GoodsBean> goods;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getStart_time_i() {
        return start_time_i;
    }

    public void setStart_time_i(String start_time_i) {
        this.start_time_i = start_time_i;
    }

    public String getStart_time_d() {
        return start_time_d;
    }

    public void setStart_time_d(String start_time_d) {
        this.start_time_d = start_time_d;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /** A goods of the session: the home seckill goods' fields, its name, seller and the part sold (percent). */
    public static class GoodsBean extends HomeSeckillGoods {
        private String name;
        private String uid;
        private int percent;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
