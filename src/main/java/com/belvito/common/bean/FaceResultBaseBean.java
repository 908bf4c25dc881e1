/*
 * Models one result record as a tree of public-field classes with no logic beyond two point
 * constructors: top-level summary values, a change_top tab list, a product block with nested
 * package goods, and a face rectangle. It also holds ten explain objects, each with a state,
 * score, remark and ingredient text, and for some, rectangles, polygons or outline points. Every
 * class here implements Serializable, and Java serialization of an instance needs every non-null
 * object reachable from it to be of a Serializable class. Ten subclasses in this package each hide
 * one explain field with a nested type of their own.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All fields are public with no initializers, so any value never set stays null, or 0 for the int
 * fields. Scores, ages and counts are held as Strings and must be parsed before arithmetic or
 * ordering; compared as text, "10" sorts before "9".
 */
public class FaceResultBaseBean implements Serializable {
    public String id;
    public String type;
    public String status;
    public String product_type;
    public String share_url;
    public String images;//用户肖像图片
    public String aicamera_key;

    /**
     * Each entry's status selects a tab icon through FaceResultTabBean.getImgRes, where "0" to
     * "10" map to icons and anything else yields 0.
     */
    public List<FaceResultTabBean> change_top;

//    个护推荐
    public ProductBean product;
//  皮肤类型
    public String skin_type_name;
    public String skintone_name;
    public String skin_age;
    public String defeat_num;
    public String ok_remark;
    /**
     * FaceResultBean redeclares this and the other summary fields beside it, so the object then
     * holds two copies. A read through a FaceResultBean reference sees that class's copy, and a
     * read through a FaceResultBaseBean reference sees this one.
     */
    public String synthesize_score;
    public String synthesize_state;
    /**
     * Each entry carries key, status, state, title and desc text. FaceResultBean declares a
     * different SynthesizeStateDescBean, so the two list types cannot be assigned to each other.
     */
    public List<SynthesizeStateDescBean> synthesize_state_desc;

    /**
     * Edges are derived from the four ints, for example left 120 and width 300 give a right edge
     * of 420, and top 80 with height 300 gives a bottom of 380.
     */
    public FaceRectangleBean face_rectangle;
    /**
     * Each of these ten fields is hidden in exactly one subclass; for example FaceResultDDBean
     * redeclares acne_explain. Through a base reference they keep the nested types declared here.
     */
    public AcneExplainBean acne_explain;
    public BlackheadExplainBean blackhead_explain;
    public DarkExplainBean dark_explain;
    public EyePouchExplainBean eye_pouch_explain;
    public MelaninExplainBean melanin_explain;
    public OilyIntensityExplainBean oily_intensity_explain;
    public PoresExplainBean pores_explain;
    public SensitivityExplainBean sensitivity_explain;
    public WaterExplainBean water_explain;
    public WrinkleExplainBean wrinkle_explain;

    public static class SynthesizeStateDescBean implements Serializable {
        public String key;
        public String status;
        public String state;
        public String synthesize_title;
        public String synthesize_desc;
    }

    public static class FaceRectangleBean implements Serializable {
        public int top;
        public int width;
        public int height;
        public int left;
    }

    /**
     * The counts below pair by name with the AcneBean fields of ance, for example acne_mark_count
     * with ance.acne_mark. Nothing ties a count string to the size of the matching geometry lists.
     */
    public static class AcneExplainBean implements Serializable {
        public String acne_state;
        public String acne_score;
        public String acne_count;//痤疮
        public List<String> ingredient_content;
        public String titles;
        public String remark;

        public String acne_mark_count;//痘印
        public String acne_nodule_count;//痤疮结节
        public String acne_pustule_count;//痤疮脓包
        public String closed_comedones_count;//粉刺
        public AnceBean ance;
    }

    public static class AnceBean implements Serializable {
        public AcneBean acne;
        public AcneBean acne_mark;//痘印
        public AcneBean acne_nodule;//结节
        public AcneBean acne_pustule;//脓包
        public AcneBean closed_comedones;//闭口
    }

    /**
     * The three lists are parallel by position but nothing enforces equal lengths, so code
     * indexing one list with another's index must check sizes first to avoid
     * IndexOutOfBoundsException. A null element in confidence throws NullPointerException when
     * unboxed to double.
     */
    public static class AcneBean implements Serializable {
        public List<Double> confidence;
        /**
         * Each inner list is one polygon's sequence of PolygonBean vertices, so polygon.size() is
         * the polygon count, not the point count.
         */
        public List<List<PolygonBean>> polygon;
        public List<RectangleBean> rectangle;
    }

    public static class PolygonBean implements Serializable {
        public int x;
        public int y;

        /**
         * Declaring the two-argument constructor removes the implicit no-argument one, so this
         * form must stay explicit for any code that calls new PolygonBean(); it leaves x and y at
         * 0.
         */
        public PolygonBean() {

        }

        /**
         * Stores the coordinates as given with no range check, so negative values are kept.
         */
        public PolygonBean(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Same four ints as FaceRectangleBean but a separate type, so converting between them means
     * copying each field.
     */
    public static class RectangleBean implements Serializable {
        public int top;
        public int width;
        public int height;
        public int left;
    }

    public static class BlackheadExplainBean implements Serializable {
        public String count;
        public String blackhead_state;
        public String blackhead_score;
        public String titles;
        public String remark;
        public String texture_enhanced_blackheads;
        public List<String> ingredient_content;
    }

    /**
     * The left and right values for the whole circle and for the pigment, rete and structural
     * parts each come with a _desc text companion.
     */
    public static class DarkExplainBean implements Serializable {
        public String dark_state;
        public String dark_circle_score;
        public String dark_circle;

        public String remark;
        public List<String> ingredient_content;
        public String titles;
        public String left_dark_circle;
        public String right_dark_circle;

        public String dark_circle_desc;
        public String left_dark_circle_desc;
        public String right_dark_circle_desc;

        public String left_dark_circle_pigment;
        public String right_dark_circle_pigment;

        public String left_dark_circle_pigment_desc;
        public String right_dark_circle_pigment_desc;

        public String left_dark_circle_rete;
        public String right_dark_circle_rete;

        public String left_dark_circle_rete_desc;
        public String right_dark_circle_rete_desc;

        public String left_dark_circle_structural;
        public String right_dark_circle_structural;

        public String left_dark_circle_structural_desc;
        public String right_dark_circle_structural_desc;

        /**
         * Both outline lists use LeftDarkCircleOutlineBean points, the right side included.
         */
        public DarkCircleOutlineBean dark_circle_outline;

    }

    public static class DarkCircleOutlineBean implements Serializable {
        public List<LeftDarkCircleOutlineBean> left_dark_circle_outline;
        public List<LeftDarkCircleOutlineBean> right_dark_circle_outline;
    }

    public static class LeftDarkCircleOutlineBean implements Serializable {
        public int x;
        public int y;

        /**
         * Kept explicit for the same reason as in PolygonBean: the two-argument constructor
         * removes the implicit no-argument one.
         */
        public LeftDarkCircleOutlineBean() {

        }

        public LeftDarkCircleOutlineBean(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class EyePouchExplainBean implements Serializable {
        public String eye_pouch_state;
        public String eye_pouch_score;
        public List<String> ingredient_content;
        public String titles;
        public String remark;
        public EyePouchBean eye_pouch;
    }

    /**
     * LeftEyePouchRectBean serves both sides, including right_eye_pouch_rect.
     */
    public static class EyePouchBean implements Serializable {
        public LeftEyePouchRectBean left_eye_pouch_rect;
        public LeftEyePouchRectBean right_eye_pouch_rect;
    }

    public static class LeftEyePouchRectBean implements Serializable {
        public int top;
        public int width;
        public int height;
        public int left;
    }

    /**
     * Carries both title and titles as separate fields. The mole and brown_spot lists both hold
     * MoleBean rectangles, and mole_count and brown_spot_count are separate strings not derived
     * from the list sizes.
     */
    public static class MelaninExplainBean implements Serializable {
        public String melanin_state;
        public String melanin_score;

        public String freckle;
        public String brown_rightcheek;
        public String melasma;
        public String mole_count;

        public String brown_spot_count;
        public String brown_area;
        public String brown_area_image;
        public String brown_forehead;
        public String brown_leftcheek;
        public List<MoleBean> mole;//痣
        public List<MoleBean> brown_spot;//斑点
        public List<String> ingredient_content;
        public String titles;
        public String title;
        public String remark;

    }

    public static class MoleBean implements Serializable {
        public int top;
        public int width;
        public int height;
        public int left;
    }

    /**
     * Per-area readings for the T zone, both cheeks and the chin sit beside the overall state and
     * score, all as text.
     */
    public static class OilyIntensityExplainBean implements Serializable {
        public String oily_intensity_state;
        public String oily_intensity_score;
        public String titles;
        public String t_zone;

        public String remark;
        public String right_cheek;
        public String left_cheek;
        public String chin_area;
        public String texture_enhanced_oily_area;
        public List<String> ingredient_content;
    }

    /**
     * The per-area counts and enlarged_pore_count are independent strings; nothing here derives
     * one from another.
     */
    public static class PoresExplainBean implements Serializable {
        public String pores_state;
        public String pores_score;
        public String right_cheek_count;

        public String chin_count;
        public String enlarged_pore_count;
        public String titles;
        public String remark;

        public String left_cheek_count;
        public String texture_enhanced_pores;
        public List<String> ingredient_content;
    }

    /**
     * Like MelaninExplainBean, it has both a title and a titles field, and they are set
     * independently.
     */
    public static class SensitivityExplainBean implements Serializable {
        public String sensitivity_state;
        public String sensitivity_score;
        public String sensitivity_area;

        public String sensitivity_intensity;
        public String red_area;
        public String titles;
        public String title;
        public String remark;
        public List<String> ingredient_content;
    }

    /**
     * Holds title and titles as two fields, plus per-area readings for the forehead and both
     * cheeks.
     */
    public static class WaterExplainBean implements Serializable {
        public String water_state;
        public String water_score;
        public String title;
        public String water;
        public String water_area;
        public String water_forehead;
        public String water_leftcheek;
        public String water_rightcheek;
        public String titles;
        public String remark;
        public List<String> ingredient_content;
    }

    /**
     * Each severity field has a _desc text companion. Mouth, nasolabial, eye, crowsfeet and cheek
     * areas come in left and right pairs, while forehead and glabella have one value each.
     */
    public static class WrinkleExplainBean implements Serializable {
        public String wrinkle_state;
        public String wrinkle_score;

        public String remark;
        public List<String> ingredient_content;
        public String wrinkle_count;
        public String wrinkle_fine_line;
        public String right_mouth_wrinkle_severity;
        public String left_mouth_wrinkle_severity;
        public String right_mouth_wrinkle_severity_desc;
        public String left_mouth_wrinkle_severity_desc;
        public String right_nasolabial_wrinkle_severity;
        public String left_nasolabial_wrinkle_severity;
        public String right_nasolabial_wrinkle_severity_desc;
        public String left_nasolabial_wrinkle_severity_desc;
        public String left_eye_wrinkle_severity;
        public String right_eye_wrinkle_severity;
        public String left_eye_wrinkle_severity_desc;
        public String right_eye_wrinkle_severity_desc;
        public String right_crowsfeet_wrinkle_severity;
        public String left_crowsfeet_wrinkle_severity;
        public String right_crowsfeet_wrinkle_severity_desc;
        public String left_crowsfeet_wrinkle_severity_desc;
        public String forehead_wrinkle_severity;
        public String forehead_wrinkle_severity_desc;
        public String glabella_wrinkle_severity;
        public String glabella_wrinkle_severity_desc;
        public String left_cheek_wrinkle_severity;
        public String right_cheek_wrinkle_severity;
        public String left_cheek_wrinkle_severity_desc;
        public String right_cheek_wrinkle_severity_desc;
        public String texture_enhanced_lines;
        public String titles;
    }

    /**
     * shop_uid and shopUid are two distinct fields, as are thumb and thumbs, and each is set on
     * its own. The several price fields are all Strings with no relation enforced between them.
     */
    public static class ProductBean implements Serializable {

        public String shop_uid;
        public String name;

        public String title;
        public String title_img;
        public String label_id;
        public String type;
        public String present_price;
        public String price;
        public String vip;
        public String original_price;
        public String addtime;
        public String sort;
        public String thumb;
        public String list_pic_img;

        public String pubStatus;
        public String remark;
        public String status;
        public String point;
        public String product_ids;
        public String is_del;

        public String img;
        public String id;
        public String shopUid;
        public String netId;
        public String thumbs;
        public String exchange_type;
        public String href;
        public String zhuanqu_id;

        public String hits;
        public String agent_price;
        public String is_agent;
        public String shop_name;
        public String qinqing_price;
        public String xfyl_money;
        public String detail;
        public String detail_pic_img;
        public String profit_money;
        public String profit_xfyl_type;
        public String profit_xfyl_shop_type;
        public String is_coupon;
        public String isofficial;
        public String live_isshow;
        public String collect_nums;
        public String collect_format;
        public String sale_nums;
        public String sale_format;
        public String salesNum;
        public String postage;
        public String issale;
        public String package_vip;
        public String is_love;

        public String discounts_price;
        public String cover_image;
        public String coupon_name;
        public String coupon_price;
        /**
         * Each entry repeats most product fields and adds nums, video_url and video_thumb.
         */
        public List<PackageGoodsBean> package_goods;
        public List<String> ingredient_name;
        public List<String> ingredient_goal;
        public List<String> label_row;

        /**
         * Typed as OrderCommentsBean, so it carries a user's uid, avatar, nickname, level, color
         * and content.
         */
        public OrderCommentsBean seeding;

        public BursingSuggestionBean bursing_suggestion;
    }

    /**
     * Shares most field names with ProductBean but is a separate type, so a package entry cannot
     * be passed where a ProductBean is expected.
     */
    public static class PackageGoodsBean implements Serializable {
        public String id;
        public String type;
        public String product_ids;
        public String shop_uid;
        public String name;
        public String title_img;
        public String list_pic_img;
        public String thumb;
        public String detail_pic_img;
        public String agent_price;
        public String price;
        public String discounts_price;
        public String issale;
        public String is_coupon;
        public String collect_nums;
        public String collect_format;
        public String hits;
        public String sale_nums;
        public String sale_format;
        public String is_agent;
        public String coupon_name;
        public String href;
        public String profit_money;
        public String profit_xfyl;
        public String profit_xfyl_money;
        public String profit_xfyl_type;
        public String profit_xfyl_shop_type;
        public String coupon_price;
        public String isofficial;
        public String xfyl_money;
        public String live_isshow;
        public List<String> label_row;
        public String postage;
        public String nums;
        public String original_price;
        public String vip;
        public List<String> ingredient_name;
        public List<String> ingredient_goal;

        public String video_url;
        public String thumbs;
        public String present_price;
        public String video_thumb;
        public String shop_name;
    }

    public static class OrderCommentsBean implements Serializable {
        public String uid;
        public String avatar;
        public String user_nicename;
        public String user_level;
        public String color;
        public String content;
    }

    /**
     * Three text fields for a title, an icon and content, all null until set.
     */
    public static class BursingSuggestionBean implements Serializable {
        public String title;
        public String icon;
        public String content;
    }
}
