/*
 * Defines the string paths used to name the app's screens and dialogs as compile-time constants,
 * sorted into nested groups such as Home, Common, Login, Live, Im, Study, Mall, Factory, Bear,
 * TUIChat and Main. No code runs here and no state is kept; each value is fixed when the program
 * is compiled. Each path follows the pattern "/group/name", for example "/home/activity_nearby" or
 * "/study/activity_study_test". Callers reach a path through its group, as in
 * RouterPathConstants.Study.PATH_ACTIVITY_STUDY, so the same constant name may appear in two
 * groups without a clash.
 */
package com.belvito.common.constants

/**
 * The outer interface declares no members of its own and acts only as a namespace for the nested
 * groups. Nested interfaces in Kotlin are never inner, so each group can be named without any
 * instance of the outer one.
 */
interface RouterPathConstants {

    /**
     * Most of the app's paths live in this group, and most of its values begin with "/home/". The
     * rest of the value is the screen or dialog name in lower snake case.
     */
    interface Home {
        /**
         * A Kotlin const val may only sit at top level or inside an object, so each group wraps
         * its constants in a companion object; an interface cannot hold them directly. Being
         * const, every value is inlined at the place it is read and may be used as an annotation
         * argument or a when branch. A module compiled against an older value keeps that value
         * until it is rebuilt.
         */
        companion object {
            /**
             * Names follow the value: PATH_ACTIVITY_INDEX gives "/home/index", and a name such as
             * PATH_ACTIVITY_NEARBY gives "/home/activity_nearby", the part after PATH_ lowered and
             * joined with underscores. Only the constant name is checked by the compiler; the text
             * of the value is not checked against anything in this file, so editing it changes
             * what every reader of the constant receives.
             */
            const val PATH_ACTIVITY_INDEX = "/home/index"
            const val PATH_ACTIVITY_TEST = "/home/activity_test"
            const val PATH_ACTIVITY_TEST_LIST_PAGE = "/home/activity_test_list_page"
            const val PATH_ACTIVITY_CHECK_MAP = "/home/activity_check_map"
            const val PATH_ACTIVITY_NEARBY = "/home/activity_nearby"

            /** AI界面 */
            const val PATH_ACTIVITY_PERSON_CENTER = "/home/activity_person_center"
            /**
             * The AI record list and its detail screen have separate paths; the detail path is the
             * list path with "_detail" appended.
             */
            const val PATH_ACTIVITY_AI_RECORD = "/home/activity_ai_record"
            const val PATH_ACTIVITY_AI_RECORD_DETAIL = "/home/activity_ai_record_detail"
            const val PATH_ACTIVITY_AI_SEARCH = "/home/activity_ai_search"

            /** 面部分析 AI */
            const val PATH_ACTIVITY_FACE_AI = "/home/activity_face_ai"
            /**
             * Face screens share the "activity_face_" stem after the group segment, so a search
             * for that stem finds all of them.
             */
            const val PATH_ACTIVITY_FACE_BIG_IMG = "/home/activity_face_big_img"
            const val PATH_ACTIVITY_FACE_EVALUATE = "/home/activity_face_evaluate"
            const val PATH_ACTIVITY_FACE_IDENTITY_RESULT = "/home/activity_face_identity_result"
            const val PATH_ACTIVITY_TONGUE_DIAGNOSIS = "/home/activity_tongue_diagnosis"

            const val PATH_ACTIVITY_WRITE_OFF = "/home/activity_write_off"

            /**订单*/
            const val PATH_ACTIVITY_ORDER_CENTER = "/home/activity_order_center"
            /**
             * The first and second order-centre paths differ from PATH_ACTIVITY_ORDER_CENTER only
             * by a suffix; each is still a separate string and a separate target.
             */
            const val PATH_ACTIVITY_ORDER_CENTER_FIRST = "/home/activity_order_center_first"
            const val PATH_ACTIVITY_ORDER_CENTER_SECOND = "/home/activity_order_center_second"
            const val PATH_ACTIVITY_ORDER_DETAIL = "/home/activity_order_detail"
            const val PATH_ACTIVITY_ORDER_CENTER_RECORD = "/home/activity_order_center_record"
            const val PATH_ACTIVITY_CONFIRMATION_COMMITTEE = "/home/activity_confirmation_committee"
            const val PATH_ACTIVITY_AWAIT_CONFIRM = "/home/activity_await_confirm"
            const val PATH_ACTIVITY_PREPARE_EVALUATED = "/home/activity_prepare_evaluated"
            const val PATH_ACTIVITY_APPLY_AFTER_SALES = "/home/activity_apply_after_sales"
            const val PATH_ACTIVITY_PLACE_ODER_SUCCESS = "/home/activity_place_oder_success"
            const val PATH_ACTIVITY_DIVIDEND_PLAN = "/home/activity_dividend_plan"
            const val PATH_ACTIVITY_AFTER_SALES_LIST = "/home/activity_after_sales_list"
            const val PATH_ACTIVITY_AFTER_SALES_DETAIL = "/home/activity_after_sales_detail"
            const val PATH_ACTIVITY_RETURN_GOODS = "/home/activity_return_goods"
            const val PATH_ACTIVITY_RETURN_GOODS_SUCCESS = "/home/activity_return_goods_success"
            /**
             * Agent stock-out screens come as a list and a success page, written as two paths with
             * a shared stem.
             */
            const val PATH_ACTIVITY_AGENT_STOCK_OUT_LIST = "/home/activity_agent_stock_out_list"
            const val PATH_ACTIVITY_AGENT_STOCK_OUT_SUCCESS = "/home/activity_agent_stock_out_success"
            const val PATH_ACTIVITY_BOSS_AFTER_SALES_DETAIL = "/home/activity_boss_after_sales_detail"

            /**企业商家功能*/
            const val PATH_ACTIVITY_MEMBER_MANAGER = "/home/activity_member_manager"
            const val PATH_ACTIVITY_BLACK_LIST = "/home/activity_black_list"
            const val PATH_ACTIVITY_CREATE_PARTY_ROOM = "/home/activity_create_party_room"

            /**按摩界面 */
            const val PATH_ACTIVITY_TECH_RECOMMEND = "/home/activity_tech_recommend"
            const val PATH_ACTIVITY_TECH_VERIFY = "/home/activity_tech_verify"
            const val PATH_ACTIVITY_TECH_MANAGER = "/home/activity_tech_manager"
            const val PATH_ACTIVITY_TECH_HOME = "/home/activity_tech_home"
            const val PATH_ACTIVITY_TECH_RECORD = "/home/activity_tech_record"
            const val PATH_ACTIVITY_MY_CUSTOM = "/home/activity_my_custom"

            /**角色前序*/
            const val PATH_ACTIVITY_FRONT_PAGE = "/home/activity_front_page"
            const val PATH_ACTIVITY_MEET = "/home/activity_meet"

            /**提升界面 */
            const val PATH_ACTIVITY_PV = "/home/activity_pv"
            const val PATH_ACTIVITY_OPEN_COUNT = "/home/activity_open_count"


            /**余额*/
            const val PATH_ACTIVITY_MINE_WALLET = "/home/activity_mine_wallet"
            const val PATH_ACTIVITY_TRANSFER = "/home/activity_transfer"
            const val PATH_ACTIVITY_TRANSACTION_DETAILS = "/home/activity_transaction_details"
            /**
             * The value is wrapped onto the next line only for width; it is still one constant
             * string.
             */
            const val PATH_ACTIVITY_TRANSACTION_DETAILS_LIST =
                "/home/activity_transaction_details_list"
            const val PATH_ACTIVITY_RECHARGE = "/home/activity_recharge"

            /**管理成员*/
            const val PATH_ACTIVITY_MEMBER = "/home/activity_member"
            const val PATH_ACTIVITY_CONTRIBUTION_VALUE_RECORD =
                "/home/activity_contribution_value_record"
            const val PATH_ACTIVITY_PRIVILEGE_LIST = "/home/activity_privilege_list"

            /**我的工具*/
            const val PATH_ACTIVITY_MINE_TOOLS = "/home/activity_mine_tools"

            /**我的消费金*/
            const val PATH_ACTIVITY_CONSUMER_PENSION = "/home/activity_consumer_pension"
            const val PATH_ACTIVITY_PENSION_CARD = "/home/activity_pension_card"
            const val PATH_ACTIVITY_LINK_ACCOUNT = "/home/activity_link_account"
            const val PATH_ACTIVITY_INTERNAL_RECHARGE = "/home/activity_internal_recharge"
            const val PATH_ACTIVITY_RECHARGE_RECORD = "/home/activity_recharge_record"
            const val PATH_ACTIVITY_DISCOUNT_POINTS_EXCHANGE =
                "/home/activity_discount_points_exchange"

            /**性能界面 */
            const val PATH_DIALOG_VIDEO_INPUT = "/home/dialog_video_input"
            const val PATH_ACTIVITY_PERFORMANCE_DETAIL_LIST = "/home/activity_performance_detail_list"

            /** 助手界面 */
            const val PATH_ACTIVITY_ALARM = "/home/activity_alarm"

            /**每日评估+日历 */
            const val PATH_ACTIVITY_REDEMPTION_PACK = "/home/activity_redemption_pack"
            /**
             * The redemption pack and the redemption calendar are two paths; the calendar is not
             * reached through the pack path.
             */
            const val PATH_ACTIVITY_REDEMPTION_CALENDAR = "/home/activity_redemption_calendar"
            const val PATH_ACTIVITY_MALL_EVALUATE = "/home/activity_mall_evaluate"
            const val PATH_ACTIVITY_MALL_EVALUATE_RESULT = "/home/activity_mall_evaluate_result"
            const val PATH_ACTIVITY_MALL_RECOMMEND_PACKAGE = "/home/activity_mall_recommend_package"
            const val PATH_ACTIVITY_MALL_CUSTOMIZED_PACKAGE = "/home/activity_mall_customized_package"
            const val PATH_ACTIVITY_MY_PACKAGE = "/home/activity_my_package"

            /**好物中心*/
            const val PATH_ACTIVITY_SHOPPING_CARD_LIST = "/home/activity_shopping_card_list"
            const val PATH_ACTIVITY_SELECT_SERVICE = "/home/activity_select_service"

            /**首页*/
            const val PATH_ACTIVITY_VIDEO_DETAIL = "/home/activity_video_detail"
            const val PATH_ACTIVITY_VERIFIED_NOW = "/home/activity_verified_now"
            const val PATH_ACTIVITY_SPEED_DATING = "/home/activity_speed_dating"
            const val PATH_ACTIVITY_AI_ASSISTANT = "/home/activity_ai_assistant"
            const val PATH_ACTIVITY_AI_AUTO_SHARE = "/home/activity_ai_auto_share"
            const val PATH_ACTIVITY_ELEMENT_EFFECT = "/home/activity_element_effect"

            /**添加好友*/
            const val PATH_ACTIVITY_ADD_FRIEND = "/home/activity_add_friend"
            const val PATH_ACTIVITY_AFFINITY_RULES_EXPLAINED = "/home/activity_affinity_rules_explained"
            const val PATH_ACTIVITY_BROWSE_USER = "/home/activity_browse_user"
            const val PATH_ACTIVITY_FAMILY = "/home/activity_family"
            const val PATH_ACTIVITY_FANS_LIST = "/home/activity_fans_list"
            const val PATH_ACTIVITY_FOLLOW_LIST = "/home/activity_follow_list"
            const val PATH_ACTIVITY_PARTY_ROOM = "/home/activity_party_room"
            /**
             * The string's words are read by whatever looks up this value, so search for the
             * literal "activity_party_anchor_room" when tracing its uses, not the constant name.
             */
            const val PATH_ACTIVITY_PARTY_ROOM_ANCHOR = "/home/activity_party_anchor_room"
            const val PATH_ACTIVITY_VISITOR_REGISTRATION = "/home/activity_visitor_registration"
            const val PATH_ACTIVITY_VISITOR_RECORD = "/home/activity_visitor_record"
            const val PATH_ACTIVITY_BUY_ACTIVATION_CODE = "/home/activity_buy_activation_code"
            const val PATH_ACTIVITY_MY_ACTIVATION_CODE = "/home/activity_my_activation_code"
            const val PATH_ACTIVITY_USER_COUPON_LIST = "/home/activity_user_coupon_list"

            /**添加好友结果*/
            const val PATH_ACTIVITY_ADD_FRIEND_RESULT = "/home/activity_add_friend_result"

            /**地址本*/
            const val PATH_ACTIVITY_ADDRESS_BOOK = "/home/activity_address_book"
            const val PATH_ACTIVITY_ADDRESS_SEARCH = "/home/activity_address_search"

            /**门店核销地址匹配界面*/
            const val PATH_ACTIVITY_MATCH_RESULT = "/home/activity_match_result"

            /**核销*/
            const val PATH_ACTIVITY_SINGLE_GOODS = "/home/activity_single_goods"

            /**法律*/
            const val PATH_ACTIVITY_GRAPHIC_DETAIL = "/home/activity_graphic_detail"

            /**我的商城*/
            const val PATH_ACTIVITY_ORDER_LIST = "/home/activity_order_list"


            /* 商城相关界面 */
            const val PATH_ACTIVITY_CHECKOUT_COUNTER = "/home/activity_checkout_counter"
            const val PATH_ACTIVITY_MY_COUNTER = "/home/activity_my_counter"
            const val PATH_ACTIVITY_SHOWMAN_COUNTER = "/home/activity_showman_counter"
            const val PATH_ACTIVITY_PHYSICAL_COUNTER = "/home/activity_physical_counter"
            const val PATH_ACTIVITY_ACQUIRE_CUSTOMERS = "/home/activity_acquire_customers"
            const val PATH_ACTIVITY_SHOP_HOME = "/home/activity_shop_home"
            const val PATH_ACTIVITY_MERCHANT_SUCCESS ="/home/activity_merchant_success"
            /**
             * The PATH_FACTORY_ prefix on this and the next three names does not choose a group.
             * The values still begin with "/home/", and the string, not the name, decides which
             * path is used.
             */
            const val PATH_FACTORY_MERCHANT_FAILED = "/home/activity_merchant_failed"
            const val PATH_FACTORY_SHOP_DETAIL  ="/home/activity_factory_shop_detail"
            const val PATH_FACTORY_PAY_SUCCESS  ="/home/activity_factory_pay_success"
            const val PATH_FACTORY_PAY_FAILED = "/home/activity_factory_pay_failed"
            const val PATH_ACTIVITY_SCAN_CODE_ORDER = "/home/activity_scan_code_order"

            const val PATH_ACTIVITY_SIGN_WRITE_OFF = "/home/activity_sign_write_off"

            const val PATH_ACTIVITY_SIGN_SCAN = "/home/activity_sign_scan"
            const val PATH_ACTIVITY_FACTORY_VIEW_EVALUATE = "/home/activity_factory_view_evaluate"

            /** 弹窗 */
            const val PATH_DIALOG_SHOP_SPEC = "/home/dialog_shop_spec"
            const val PATH_DIALOG_GIFT_SPEC = "/home/dialog_gift_spec"
            const val PATH_DIALOG_H5_SCAN = "/home/dialog_h5_scan"
            const val PATH_DIALOG_H5_SCAN_BAR = "/home/dialog_h5_scan_bar"
            /**
             * A constant's value carries its own group segment no matter where it is declared.
             * This one and the next are declared in Home but their strings begin with "/common/".
             */
            const val PATH_DIALOG_H5_BAR = "/common/dialog_h5_bar"
            const val PATH_DIALOG_H5_QR = "/common/dialog_h5_scan_qr"

            const val PATH_ACTIVITY_MY_GIFT = "/home/activity_my_gift"
            const val PATH_ACTIVITY_GIFT_DETAIL = "/home/activity_gift_detail"
            const val PATH_ACTIVITY_SKIN_PROFILE = "/home/activity_skin_profile"
            const val PATH_ACTIVITY_REAL_GIFT = "/home/activity_real_gift"

            const val PATH_ACTIVITY_INVENTORY_SOLD = "/home/activity_inventory_sold"
            const val PATH_ACTIVITY_INVENTORY_SOLD_DETAIL = "/home/activity_inventory_sold_detail"
            const val PATH_ACTIVITY_EXCHANGE_AREA = "/home/activity_exchange_area"
            const val PATH_ACTIVITY_TEEN_MAIN = "/home/activity_teen_main"
            const val PATH_ACTIVITY_TEEN_DESC = "/home/activity_teen_desc"
            const val PATH_ACTIVITY_TEEN_PWD = "/home/activity_teen_pwd"
            const val PATH_ACTIVITY_TEEN_GET_BACK_PWD = "/home/activity_teen_get_back_pwd"
            const val PATH_ACTIVITY_TEEN_VIDEO_DETAIL = "/home/activity_teen_video_detail"
            const val PATH_ACTIVITY_VIDEO_COVER_SELECTOR = "/home/activity_video_cover_selector"

            const val PATH_ACTIVITY_TOPIC_DETAIL = "/home/activity_topic_detail"


            /**
             * Another dialog path; like the others it is told apart from screen paths only by the
             * "dialog_" name segment.
             */
            const val PATH_DIALOG_VIDEO_COMMENT = "/home/dialog_video_comment"

            const val PATH_ACTIVITY_REAL_GIFT_SEARCH = "/home/activity_real_gift_search"

            const val PATH_ACTIVITY_GINKGO_RECORDS = "/home/activity_ginkgo_records"

            /** 光电商品详情页 **/
            const val PATH_ACTIVITY_SINGLE_GOODS_DETAIL="/home/activity_single_goods_detail"
            const val PATH_ACTIVITY_SWITCH_ACCOUNT = "/home/activity_switch_account"

            // 代理相关
            const val PATH_ACTIVITY_AGENT_INPUT_CUSTOMER_INFO = "/home/activity_agent_input_customer_info"
            const val PATH_ACTIVITY_APPLY_AGENT = "/home/activity_apply_agent"
            const val PATH_ACTIVITY_AGENT_SELECT_SHOP_LIST = "/home/activity_agent_select_shop_list"

            //视频识别
            const val PATH_ACTIVITY_BIG_IMG = "/home/activity_big_img"
            const val PATH_ACTIVITY_BIG_CODE = "/home/activity_big_code"

            const val PATH_ACTIVITY_DRIVING = "/home/activity_driving"

            const val PATH_ACTIVITY_OPERATING_EQUITY = "/home/activity_operating_equity"
            const val PATH_ACTIVITY_MY_INFO = "/home/activity_my_info"
            const val PATH_ACTIVITY_LIVE_ROBOT = "/home/activity_live_robot"


            //运营管家
            const val PATH_ACTIVITY_FACTORY_ALL_EVALUATE = "/home/activity_factory_all_evaluate"
            const val PATH_ACTIVITY_FACTORY_ADDITIONAL_EVALUATE = "/home/activity_factory_additional_evaluate"
            const val PATH_ACTIVITY_FACTORY_EVALUATE = "/home/activity_factory_evaluate"
            const val PATH_ACTIVITY_FACTORY_EVALUATE_SUCCESS = "/home/activity_factory_evaluate_success"
            const val PATH_ACTIVITY_APPLY_OPERATION_HOUSEKEEPER = "/home/activity_apply_operation_housekeeper"
            const val PATH_ACTIVITY_COLLECTION_FLOW = "/home/activity_collection_flow"
            /**
             * Factory also declares PATH_ACTIVITY_FACTORY_HOME, with the value
             * "/factory/activity_factory_home". The two are different strings, so callers must
             * qualify the name with Home or Factory to pick the intended one.
             */
            const val PATH_ACTIVITY_FACTORY_HOME = "/home/activity_factory_home"
            const val PATH_ACTIVITY_FACTORY_SHOP_LIST = "/home/activity_factory_shop_list"
            const val PATH_ACTIVITY_FACTORY_ORDER_LIST = "/home/activity_factory_order_list"
            const val PATH_ACTIVITY_FACTORY_ORDER_DETAIL = "/home/activity_factory_order_detail"
            const val PATH_ACTIVITY_FACTORY_SCAN_DETAIL = "/home/activity_factory_scan_detail"
            const val PATH_ACTIVITY_MERCHANT_SCAN_CODE_SHIP = "/home/activity_merchant_scan_code_ship"

            const val PATH_ACTIVITY_MERCHANT_ORDER_LIST = "/home/activity_merchant_order_list"
            const val PATH_ACTIVITY_MERCHANT_ORDER_DETAIL = "/home/activity_merchant_order_detail"
            const val PATH_ACTIVITY_CHOOSE_TAG = "/home/activity_choose_tag"
            const val PATH_ACTIVITY_ITEM_CARD = "/home/activity_item_card"
            const val PATH_ACTIVITY_PARTY_SEARCH = "/home/activity_party_search"

            const val PATH_ACTIVITY_PARTY_LIST = "/home/activity_party_list"
            const val PATH_ACTIVITY_AGENT_INVENTORY_LIST = "/home/activity_agent_inventory_list"
            const val PATH_ACTIVITY_AGENT_INVENTORY_DETAIL = "/home/activity_agent_inventory_detail"
            const val PATH_ACTIVITY_DOMAIN = "/home/activity_domain"
            const val PATH_ACTIVITY_DOMAIN_GOODS_DETAIL = "/home/activity_domain_goods_detail"

            const val PATH_ACTIVITY_CIR = "/home/activity_cir"
            const val PATH_ACTIVITY_DOMAIN_RANK_LIST = "/home/activity_domain_rank_list"
            const val PATH_ACTIVITY_DOMAIN_ADHERENTS = "/home/activity_domain_adherents"
            const val PATH_ACTIVITY_DOMAIN_PREPARE = "/home/activity_domain_prepare"
            const val PATH_ACTIVITY_DOMAIN_CAREFULLY_SELECTED = "/home/activity_domain_carefully_selected"
            const val PATH_ACTIVITY_SLIDE = "/home/activity_slide"
            const val PATH_ACTIVITY_SINGLE_GOODS_WAREHOUSE_HOME = "/home/activity_single_goods_warehouse_home"
            /**
             * The two spaces before the equals sign have no effect; the value is the plain string
             * shown.
             */
            const val PATH_ACTIVITY_NEARBY_STORE  = "/home/activity_nearby_store"
        }
    }

    /**
     * The Common group holds the paths whose first segment is "common".
     */
    interface Common {
        companion object {
            /**
             * The web screen with a title bar is reached through this path.
             */
            const val PATH_ACTIVITY_TITLE_WEB = "/common/activity_title_web"

            /**面部识别结果界面 */
            const val PATH_ACTIVITY_FACE_IDENTITY = "/common/activity_face_identity"
        }
    }

    /**
     * The Login group holds a single path, and its value starts with "/login/".
     */
    interface Login {
        companion object {
            const val PATH_ACTIVITY_LOGIN_PWD = "/login/activity_login_pwd"
        }
    }

    interface Live {
        /**
         * The Live group's paths both start with "/live/".
         */
        companion object {
            const val PATH_ACTIVITY_AUDIENCE = "/live/activity_audience"
            const val PATH_ACTIVITY_REPORT = "/live/activity_report"
        }
    }

    interface Im {
        /**
         * The Im group holds messaging paths, each starting with "/im/".
         */
        companion object {
            const val PATH_ACTIVITY_BRAND_SERVER = "/im/activity_brand_server"
            const val PATH_ACTIVITY_CREATE_GROUP = "/im/activity_create_group"
            const val PATH_ACTIVITY_GROUP_RESULT = "/im/activity_group_result"
            const val PATH_ACTIVITY_WXX_BRAND = "/im/activity_wxx_brand"
            const val PATH_ACTIVITY_HDW_SERVICE = "/im/activity_hdw_service"
        }
    }

    interface Study {
        /**
         * The Study group's paths all start with "/study/", and the code shows no other group
         * using that segment.
         */
        companion object {
            /**学习中心*/
            const val PATH_ACTIVITY_STUDY_LIST = "/study/activity_study_list"
            const val PATH_ACTIVITY_STUDY = "/study/activity_study"
            const val PATH_ACTIVITY_STUDY_TEST = "/study/activity_study_test"
            const val PATH_ACTIVITY_CERTIFICATE = "/study/activity_certificate"
            const val PATH_ACTIVITY_TEST_DETAIL = "/study/activity_test_detail"
            const val PATH_ACTIVITY_ANSWER_SHEET = "/study/activity_answer_sheet"
            const val PATH_ACTIVITY_ANALOG_RECORD = "/study/activity_analog_record"
        }
    }

    //商城
    interface Mall {
        /**
         * The Mall group's paths all begin with "/mall/". They are separate strings from the Home
         * entries that also deal with shopping.
         */
        companion object {
            const val PATH_ACTIVITY_SETTLED_GOLD = "/mall/activity_settled_gold"
            const val PATH_ACTIVITY_BROWSING_HISTORY = "/mall/activity_browsing_history"
            const val PATH_ACTIVITY_SELLER_ADDRESS = "/mall/activity_seller_address"
            const val PATH_ACTIVITY_BUYER_CASH = "/mall/activity_buyer_cash"

            const val PATH_ACTIVITY_BUYER_ORDER = "/mall/activity_buyer_order"
            const val PATH_ACTIVITY_ORDER_MANAGER = "/mall/activity_order_manager"
            const val PATH_ACTIVITY_GOODS_MANAGER = "/mall/activity_goods_manager"
            const val PATH_ACTIVITY_BALANCE = "/mall/activity_balance"
            const val PATH_ACTIVITY_SHOP_APPLY = "/mall/activity_shop_apply"
            const val PATH_ACTIVITY_SHOP_APPLY_RESULT = "/mall/activity_shop_apply_result"
            /**
             * The name says REFUN and the value says "refun"; both are used as they stand, so the
             * text here must be matched exactly.
             */
            const val PATH_ACTIVITY_SELLER_REFUN_LIST = "/mall/activity_seller_refun_list"//退款列表

        }
    }

    interface Factory {
        /**
         * The Factory group's paths all begin with "/factory/".
         */
        companion object {
            const  val PATH_ACTIVITY_FACTORY_SELECT_GOODS = "/factory/activity_factory_select_goods"
            const val PATH_ACTIVITY_CREATE_OUTBOUND_ORDER = "/factory/activity_create_outbound_order"
            /**
             * This shares its simple name with Home.PATH_ACTIVITY_FACTORY_HOME but holds a
             * different string. Importing one of them by bare name hides the other.
             */
            const val PATH_ACTIVITY_FACTORY_HOME = "/factory/activity_factory_home"
            /**
             * The two spaces after the equals sign have no effect on the value.
             */
            const val PATH_ACTIVITY_AGENT_HOME =  "/factory/activity_agent_home"
            const val PATH_ACTIVITY_MERCHANT_HOME = "/factory/activity_merchant_home"
            const val PATH_ACTIVITY_FACTORY_SCAN_SEAL_BOX = "/factory/activity_factory_scan_seal_box"
            const val PATH_ACTIVITY_AGENT_LIST = "/factory/activity_agent_list"
            const val PATH_ACTIVITY_AGENT_DISTRIBUTION_RECORD =  "/factory/activity_agent_distribution_record"
            const val PATH_ACTIVITY_WAREHOUSE_HOME = "/factory/activity_warehouse_home"
            const val PATH_ACTIVITY_WAREHOUSE_WAREHOUSING = "/factory/activity_warehouse_warehousing"
            const val PATH_ACTIVITY_FACTORY_LIST ="/factory/activity_factory_list"
            const val PATH_ACTIVITY_GOODS_DATA = "/factory/activity_goods_data"
            const val PATH_ACTIVITY_STOREHOUSE_LIST = "/factory/activity_storehouse_list"
            const val PATH_ACTIVITY_OUTBOUND_ORDER_DETAIL = "/factory/activity_outbound_order_detail"
            const val PATH_ACTIVITY_FACTORY_DATA = "/factory/activity_factory_data"
            const val PATH_ACTIVITY_SELECT_OUTGOING_GOODS = "/factory/activity_select_outgoing_goods"
            const val PATH_ACTIVITY_WAREHOUSE_STORAGE = "/factory/activity_warehouse_storage"
            const val PATH_ACTIVITY_WAREHOUSE_SCAN_EXIT = "/factory/activity_warehouse_scan_exit"
            const val PATH_ACTIVITY_WAREHOUSE_SCAN_TO_SHIP =  "/factory/activity_warehouse_scan_to_ship"
        }
    }

    interface Bear {
        /**
         * The Bear group's paths all begin with "/bear/".
         */
        companion object {
            const val PATH_ACTIVITY_BEAR_HOME = "/bear/activity_bear_home"
            const val PATH_ACTIVITY_TECHNICIAN_MANAGER = "/bear/activity_technician_manager"
            const val PATH_ACTIVITY_TECHNICIAN_REC = "/bear/activity_technician_rec"
            const val PATH_ACTIVITY_MY_RESERVE_ORDER = "/bear/activity_my_reserve_order"
            const val PATH_ACTIVITY_RESERVE_DETAIL = "/bear/activity_reserve_detail"
            const val PATH_ACTIVITY_TECHNICIAN_DETAIL = "/bear/activity_technician_detail"
            const val PATH_ACTIVITY_RESERVE_RECORD = "/bear/activity_reserve_record"
            const val PATH_ACTIVITY_MY_ACCOUNT = "/bear/activity_my_account"
            const val PATH_ACTIVITY_COOPERATION_INFO = "/bear/activity_cooperation_info"
        }
    }

    interface TUIChat {
        /**
         * The TUIChat group holds two chat paths: a one-to-one chat and a group chat. Both start
         * with "/tuichat/".
         */
        companion object {
            const val PATH_ACTIVITY_TUI_C2C_CHAT = "/tuichat/activity_tui_c2c_chat"
            const val PATH_ACTIVITY_TUI_GROUP_CHAT = "/tuichat/activity_tui_group_chat"
        }
    }


    interface Main {
        /**
         * The Main group's paths all begin with "/main/".
         */
        companion object {
            const val PATH_ACTIVITY_TOOLS_BOX = "/main/activity_tools_box"
            const val PATH_ACTIVITY_USER_DATA = "/main/activity_user_data"
            const val PATH_ACTIVITY_GOODS_FRIEND = "/main/activity_goods_friend"
            const val PATH_ACTIVITY_GOODS_CLASSES = "/main/activity_goods_classes"
            const val PATH_ACTIVITY_CARD_LIST = "/main/activity_card_list"
            const val PATH_ACTIVITY_ADD_CARD = "/main/activity_add_card"
            const val PATH_ACTIVITY_CARD_DETAIL = "/main/activity_card_detail"
            const val PATH_ACTIVITY_PENSION = "/main/activity_pension"
            const val PATH_ACTIVITY_MY_COLLECT = "/main/activity_my_collect"
            /**
             * The value repeats the name's spelling "loact", so any reader of this path must match
             * that exact text.
             */
            const val PATH_ACTIVITY_SET_LOACT = "/main/activity_set_loact"
            const val PATH_ACTIVITY_FAN_WEL_FARE_MALL = "/main/activity_fan_wel_fare_mall"
            const val PATH_ACTIVITY_Q_MANAGEMENT = "/main/activity_q_management"
            const val PATH_ACTIVITY_NEWS = "/main/activity_news"
            const val PATH_ACTIVITY_SALESMAN_MANAGEMENT = "/main/activity_salesman_management"
            const val PATH_ACTIVITY_OPERATIONS_ASSISTANT_LIST = "/main/activity_operations_assistant_list"
            const val PATH_ACTIVITY_MY_COURSE = "/main/activity_my_course"
        }
    }
}
