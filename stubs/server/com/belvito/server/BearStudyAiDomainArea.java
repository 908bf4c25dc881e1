/**
 * Part of the stand-in for the app's own server (stubs/server): the bear-study-ai-domain area
 * (technician booking, study and exams, AI, the domain distribution). Its records
 * (data/bear-study-ai-domain.json): sample users; the exams with their questions, choices and the
 * right answers (a mock exam among them) and the users' papers (exam_papers: the answers given, the
 * grade computed at hand-in); the domain's applications (sphere_members, one a user who applied to
 * a master by the master's 秀员号); the domain's goods (sphere_goods: goods of the mall's records with
 * their SKUs' domain prices and the master's share, xfyl_money; their sales and the masters' ranks
 * computed from the mall's paid orders); the technician booking (bear: the zone's entries and card
 * kinds, the partner deposit and the technician managers; massage_technicians; massage_applications, a
 * user's partner sign-up, status 0 waiting, 1 taken on, 2 turned down; massage_cards, the service
 * times a user holds by card kind;
 * massage_orders, a user's booking of a technician, status 1 waiting, 2 in service, 3 done,
 * 4 cancelled; massage_collects; the store service's technician side: fang, fang_technicians);
 * the careers a profile picks from (careers) and the publish screen's AI share settings (ai_share).
 * The answers are in the field names of the app's beans
 * (StudyHomeBean, StudyExamListBean, ExamDetailBean, AnalogRecordBean, DomainAdherentsBean,
 * DomainRankBean, DomainClassifyBean, DomainGoodsBean, DomainGoodsDetailBean,
 * ApprenticeReviewNumBean, BearHomeBean, BearTechnicianListBean, BearTechnicianDetailBean,
 * BearReserveRecordBean, BearReserveRecordDetailBean, BeanTechnicianOrderBean,
 * BearMyAccountCardBean, TechHomePathBean, TechMineBean).
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class BearStudyAiDomainArea extends Area {

    /** Rows per page of "SphereUser.L". */
    static final int PAGE_SIZE = 10;
    /** The states of an application to a master. */
    static final String WAITING = "0";
    static final String TAKEN_ON = "1";
    static final String TURNED_DOWN = "2";

    /** The states of an exam for a user (StudyExamListBean.examStatus). */
    static final String FAILED = "1";
    static final String PASSED = "2";
    static final String IN_PROGRESS = "3";
    static final String NOT_STARTED = "4";
    /** examType of "api/exam/start": a mock exam. */
    static final String MOCK = "2";

    /** The states of a booking of a technician (BearReserveRecordBean.ItemBean.status). */
    static final String BOOKED = "1";
    static final String IN_SERVICE = "2";
    static final String SERVED = "3";
    static final String CANCELLED = "4";
    /** type of "MassageTechnicianList.L": the technicians the user collected. */
    static final String COLLECTED = "3";

    @Override
    void register(Routes routes) {
        // The sample apprentices with no time were taken on as the server started.
        for (JsonElement member : applications()) {
            if (text(member.getAsJsonObject(), "addtime").isEmpty()) {
                member.getAsJsonObject().addProperty("addtime", time(Store.now()));
            }
        }
        // The store service's sample orders are mall orders (the mall area's records).
        JsonArray mallOrders = store.records("mall").getAsJsonArray("orders");
        for (JsonElement order : list("fang_orders")) {
            mallOrders.add(order.deepCopy());
        }
        routes.api("api/learn/userHome", call -> studyHome(call.user()));
        routes.api("api/exam/examList", call -> examList(call.uid()));
        routes.api("api/exam/start", call -> startExam(call.uid(), call.param("examType"), call.param("examId")));
        routes.api("api/exam/answer", call -> {
            JsonObject paper = paperById(call.uid(), call.require("testPaperId", "缺少试卷 id"));
            answer(paper, call.param("userAnswers"));
            return new JsonObject();
        });
        routes.api("api/exam/handIn", call -> {
            handIn(call.uid(), call.require("examId", "缺少考试 id"), call.param("userAnswers"));
            call.message = "交卷成功";
            return new JsonObject();
        });
        routes.api("api/exam/detail", call -> examDetail(call.uid(), call.require("examId", "缺少考试 id")));
        routes.api("api/exam/mockList/{page}/{size}", call -> mockRecords(call.uid(), call.page(), call.number("size", PAGE_SIZE)));
        routes.api("api/learn/certificateList/{page}/{size}", call -> certificates(call.user(), call.page(), call.number("size", PAGE_SIZE)));
        routes.service("AiUser.G", call -> aiUserByCode(call.uid(), call.param("code")));
        routes.service("AiUser.A", call -> {
            JsonObject id = new JsonObject();
            id.addProperty("ai_user_id", saveAiUser(call));
            return id;
        });
        routes.service("AiUser.L", call -> aiUsers(call.uid(), call.param("keyword"), call.page()));
        routes.service("AiTongue.A", call -> {
            tongueRecord(call.uid(), call.require("image", "请上传舌头照片"), call.param("ai_user_id"));
            return new JsonArray();
        });
        routes.service("AiTongueList.L", call -> tongueRecords(call.uid(), call.param("keyword"), call.page()));
        routes.service("AiTongueList.D", call -> tongueDetail(call.uid(), call.param("id"), call.param("ai_user_id")));
        routes.service("CustomizeZhuanquDetail.D", call -> evaluationEntry(call.require("zhuanqu_id", "专区不存在")));
        routes.service("CustomizeZhuanquTopic.L", call -> topic(call.require("zhuanqu_id", "专区不存在"),
                call.param("topic_id"), call.param("answer")));
        routes.service("CustomizeZhuanquSub.S", call -> {
            evaluate(call.user(), call.require("zhuanqu_id", "专区不存在"), call.require("answer", "请选择"));
            return new JsonArray();
        });
        routes.service("CustomizeZhuanquUser.A", call -> evaluationResult(call.user(), call.require("zhuanqu_id", "专区不存在")));
        routes.service("AicameraProduct.d", call -> goodsElements(call.require("goodsid", "商品不存在")));
        routes.service("AicameraVerify.v", call -> new JsonArray());
        routes.service("Aicamera.G", call -> array(faceRecord(call.uid(), call.require("file", "请上传照片"))));
        routes.service("AicameraResult.G", call -> faceResult(call.uid(), call.require("id", "缺少检测 id")));
        routes.service("AicameraList.L", call -> faceRecords(call.uid(), call.page()));
        routes.service("AicameraUser.U", call -> skinProfile(call.user()));
        routes.service("AicameraAnswer.D", call -> records.getAsJsonArray("face_questions").deepCopy());
        routes.service("AicameraAnswer.S", call -> {
            faceAnswers(call.uid(), call.require("answer_content", "请完善信息"));
            return new JsonArray();
        });
        routes.service("AicameraAnswer.G", call -> {
            JsonObject answered = new JsonObject();
            answered.addProperty("is_answer", byField(list("face_answers"), "uid", call.uid()) == null ? "1" : "0");
            return answered;
        });
        routes.service("Auth.S", call -> {
            realNameCheck(call.user(), call.require("real_name", "请输入本人证件完整姓名"), call.require("cer_no", "请输入证件号"));
            call.message = "提交成功";
            return new JsonArray();
        });
        routes.service("AuthInfo.D", call -> realNameState(call.user()));
        // No ID card reader can be had here: the picture is not read, the form is typed in.
        routes.service("AuthCard.C", call -> {
            throw new Refused(Refused.MISSING_INPUT, "无法识别证件，请手动填写姓名和证件号");
        });
        routes.service("SphereOption.G", call -> domainEntry(call.uid()));
        routes.service("SphereOption.S", call -> {
            applyToMaster(call.user(), call.require("xycode", "请输入师傅秀员号"));
            call.message = "申请已提交，请等待师傅审核";
            return new JsonArray();
        });
        routes.service("SphereOption.N", call -> {
            JsonObject count = new JsonObject();
            count.addProperty("wait_count", String.valueOf(members(call.uid(), WAITING).size()));
            return count;
        });
        routes.service("SphereOption.V", call -> {
            String status = call.require("status", "缺少审核结果");
            review(call.uid(), call.require("touid", "缺少徒弟 id"), TAKEN_ON.equals(status) ? TAKEN_ON : TURNED_DOWN);
            call.message = TAKEN_ON.equals(status) ? "已收徒" : "已驳回";
            return new JsonArray();
        });
        routes.service("SphereUser.L", call -> adherents(call.uid(), call.param("type"), call.param("keyword"), call.page()));
        routes.service("SphereUser.B", call -> ranks(call.user(), call.param("type")));
        routes.service("SphereGoods.C", call -> domainClasses());
        routes.service("SphereGoods.L", call -> domainGoods(call.param("class_id"), call.param("sort"), call.page()));
        routes.service("SphereGoods.D", call -> array(domainGoodsDetail(call.require("goods_id", "商品不存在"))));
        routes.service("Order.BuyNowConfirm", call -> array(buyNowCheck(call.require("goodsid", "商品不存在"),
                call.require("skuid", "请选择规格"), call.number("nums", 1))));
        routes.service("Goods.GetSpecsInfoDomain", call -> array(domainSku(call.require("goodsid", "商品不存在"), call.param("specs"))));
        routes.service("MassageOption.H", call -> bearHome(call.uid()));
        routes.service("MassageOption.C", call -> {
            bearAction(call.uid(), call.param("action"));
            return new JsonArray();
        });
        routes.service("MassageOption.U", call -> {
            JsonObject account = new JsonObject();
            account.add("content", cards(call.uid()));
            return account;
        });
        routes.service("MassagePackage.L", call -> new JsonArray());
        routes.service("MassageTechnicianList.L", call -> technicians(call, call.param("type"), call.page()));
        routes.service("MassageTechnicianList.D", call -> technicianDetail(call, call.require("technician_uid", "缺少技师 id")));
        routes.service("MassageTechnicianList.C", call -> {
            collect(call.uid(), call.require("technician_uid", "缺少技师 id"), "1".equals(call.param("is_collect")));
            call.message = "1".equals(call.param("is_collect")) ? "收藏成功" : "已取消收藏";
            return new JsonArray();
        });
        routes.service("MassageOrder.D", call -> {
            JsonObject booked = new JsonObject();
            booked.addProperty("id", book(call.uid(), call.require("technician_uid", "缺少技师 id"), call.require("content", "请选择预约次数")));
            call.message = "预约成功";
            return booked;
        });
        routes.service("MassageOrderList.L", call -> bookings(call.uid(), "uid", call.param("type"), call.param("keyword"), call.page()));
        routes.service("MassageOrderList.D", call -> bookingDetail(booking(call.uid(), "uid", call.require("order_id", "缺少订单 id"))));
        routes.service("MassageOrderList.Q", call -> {
            cancelBooking(booking(call.uid(), "uid", call.require("order_id", "缺少订单 id")));
            return new JsonArray();
        });
        routes.service("MassageOrderList.S", call -> {
            JsonObject booking = booking(call.uid(), "uid", call.require("order_id", "缺少订单 id"));
            if (BOOKED.equals(text(booking, "status")) || IN_SERVICE.equals(text(booking, "status"))) {
                throw new Refused(Refused.MISSING_INPUT, "服务未结束，不能删除");
            }
            booking.addProperty("is_del", "1");
            return new JsonArray();
        });
        routes.service("MassageOrderLists.L", call -> bookings(call.uid(), "technician_uid", call.param("type"), "", call.page()));
        routes.service("MassageOrderLists.S", call -> startService(
                booking(call.uid(), "technician_uid", call.require("order_id", "缺少订单 id")), call.require("cancel_code", "请扫描预约二维码")));
        routes.service("MassageOrderLists.D", call -> finishService(
                booking(call.uid(), "technician_uid", call.require("order_id", "缺少订单 id"))));
        routes.service("Fang.O", call -> fangHome());
        routes.service("FangGoods.L", call -> fangGoods(call.number("p", 1)));
        routes.service("FangUser.U", call -> fangMine(call.user()));
        routes.service("FangUser.O", call -> fangVerify(call.user()));
        routes.service("FangUser.C", call -> {
            bindFangCode(call.uid(), call.require("xycode", "请输入专属码"));
            return new JsonArray();
        });
        routes.service("FangUser.X", call -> fangPerson(fangTechnician(call.require("xycode", "请输入秀员号"))));
        routes.service("FangUser.S", call -> {
            call.message = applyFang(call.user(), call.param("xycode"), "1".equals(call.param("is_admin")), call.param("user_xycode"));
            return new JsonArray();
        });
        routes.service("FangUser.M", call -> recommended(call.uid(), call.param("type"), call.param("keyword"), call.page()));
        routes.service("FangOrder.M", call -> writeOffs(call.uid(), call.param("keyword"), call.page()));
        routes.service("FangOrder.S", call -> {
            JsonObject written = writeOffFang(call.user(), call.require("order_cancel_code", "请扫描核销码"));
            call.message = "核销成功";
            return written;
        });
        routes.service("FangUser.L", call -> fangTechnicians(call.uid(), call.param("type"), call.param("keyword"), call.page()));
        routes.service("FangUser.V", call -> {
            reviewFang(call.uid(), call.require("touid", "缺少技师 id"), "1".equals(call.param("type")));
            return new JsonArray();
        });
        routes.service("MassageTechnician.A", call -> partnerInfo(call.user()));
        routes.service("MassageTechnician.S", call -> {
            JsonObject saved = new JsonObject();
            saved.addProperty("orderid", applyPartner(call.user(), call));
            return saved;
        });
        routes.service("MassagePay.G", call -> array(depositPayWays(call.user(), call.require("orderid", "订单不存在"))));
        routes.service("MassagePay.D", call -> {
            payDeposit(call.user(), call.require("orderid", "订单不存在"), call.param("type"), call.param("paypass"));
            JsonObject paid = new JsonObject();
            paid.addProperty("status", "1");
            return paid;
        });
        routes.service("MassageAdmin.L", call -> partnerApplications(call.uid(), call.param("type"), call.param("keyword"), call.page()));
        routes.service("MassageAdmin.D", call -> {
            checkManager(call.uid());
            JsonObject application = byField(list("massage_applications"), "uid", call.require("technician_uid", "缺少技师 id"));
            if (application == null || !application.getAsJsonArray("images").remove(new com.google.gson.JsonPrimitive(call.param("image")))) {
                throw new Refused(Refused.NOT_FOUND, "图片不存在");
            }
            return new JsonArray();
        });
        routes.service("MassageAdmin.V", call -> {
            reviewPartner(call.uid(), call.require("technician_uid", "缺少技师 id"), "1".equals(call.param("type")));
            return new JsonArray();
        });
        routes.service("FangGoods.G", call -> fangServices(call.number("p", 1)));
        routes.service("FangOrder.D", call -> fangTotal(call.param("goodscontent")));
        routes.service("FangOrder.CreateGoodsOrder", call -> array(orderFangServices(call.user(), call.param("goodscontent"))));
        routes.service("FaceAuth.F", call -> faceCheck(call.uid(), call.require("metaInfo", "缺少设备信息")));
        routes.service("FaceAuth.Q", call -> faceCheckResult(call.uid(), call.require("requestToken", "认证记录不存在")));
        routes.service("UserSearch.G", call -> searchGroups(call.uid(), call.param("keyword"), call.page()));
        routes.service("Dynamics.L", call -> {
            call.uid();
            return records.getAsJsonObject("ai_share").deepCopy();
        });
    }

    /**
     * "UserSearch.G": the AI search's groups (AiSearchGroupBean): the IM area's groups whose name or
     * notice holds the keyword, with their number of members, isJoin where the user is one, a page.
     */
    JsonArray searchGroups(String uid, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.records("im").getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (text(group, "group_name").contains(keyword) || text(group, "notice").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(group, "id"));
                row.addProperty("group_jg_gid", text(group, "id"));
                row.addProperty("group_name", text(group, "group_name"));
                row.addProperty("group_avatar", text(group, "avatar"));
                row.addProperty("group_desc", text(group, "notice"));
                row.addProperty("group_owner", text(group, "owner"));
                JsonArray members = group.getAsJsonArray("members");
                row.addProperty("nums", String.valueOf(members.size()));
                boolean joined = false;
                for (JsonElement member : members) {
                    joined |= uid.equals(member.getAsString());
                }
                row.addProperty("isJoin", joined);
                rows.add(row);
            }
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** "api/learn/userHome": StudyHomeBean: the user, the title reached (by the exams passed) and the progress. */
    JsonObject studyHome(JsonObject user) {
        String uid = text(user, "id");
        int exams = 0;
        int passed = 0;
        for (JsonObject exam : exams(false)) {
            exams++;
            if (PASSED.equals(text(latestPaper(uid, text(exam, "id")), "status"))) {
                passed++;
            }
        }
        JsonObject home = new JsonObject();
        home.addProperty("avatar", text(user, "avatar"));
        home.addProperty("nickName", text(user, "user_nicename"));
        home.addProperty("sex", text(user, "sex"));
        home.addProperty("titleLevel", String.valueOf(passed));
        home.addProperty("titleName", passed == 0 ? "学员" : "初级技师");
        home.addProperty("progress", String.valueOf(exams == 0 ? 0 : passed * 100 / exams));
        home.addProperty("materialTitle", records.getAsJsonObject("study").get("material_title").getAsString());
        home.addProperty("address", "");
        return home;
    }

    /** "api/exam/examList": the exams (not the mock one), each with its state for the user. */
    JsonArray examList(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject exam : exams(false)) {
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "name", "description", "passDes", "reckonTime"}) {
                row.addProperty(field, text(exam, field));
            }
            row.addProperty("questionNum", String.valueOf(questions(exam).size()));
            JsonObject paper = latestPaper(uid, text(exam, "id"));
            String status = paper == null ? NOT_STARTED : text(paper, "status");
            row.addProperty("examStatus", status);
            row.addProperty("countdown", IN_PROGRESS.equals(status) ? String.valueOf(remaining(exam, paper)) : text(exam, "countdown"));
            row.addProperty("isResit", FAILED.equals(status) ? "1" : "0");
            list.add(row);
        }
        return list;
    }

    /**
     * "api/exam/start": the exam (the mock one for examType 2) with the user's paper in progress,
     * a new one when there is none: its questions without the right answers, the answers given so
     * far selected, the time left.
     */
    JsonObject startExam(String uid, String examType, String examId) throws Refused {
        JsonObject exam = null;
        for (JsonObject candidate : exams(MOCK.equals(examType))) {
            if (examId.isEmpty() || examId.equals(text(candidate, "id"))) {
                exam = candidate;
                break;
            }
        }
        found(exam, "考试不存在");
        JsonObject paper = latestPaper(uid, text(exam, "id"));
        if (paper != null && !MOCK.equals(examType) && PASSED.equals(text(paper, "status"))) {
            throw new Refused(Refused.MISSING_INPUT, "考试已通过");
        }
        if (paper == null || !IN_PROGRESS.equals(text(paper, "status"))) {
            paper = new JsonObject();
            paper.addProperty("id", store.newId());
            paper.addProperty("examId", text(exam, "id"));
            paper.addProperty("uid", uid);
            paper.addProperty("status", IN_PROGRESS);
            paper.addProperty("startTime", Store.now());
            paper.add("answers", new JsonObject());
            papers().add(paper);
        }
        JsonObject detail = paperDetail(exam, paper, false);
        detail.getAsJsonObject("testPaper").addProperty("countdown", String.valueOf(remaining(exam, paper)));
        detail.getAsJsonObject("testPaper").addProperty("currentQuestionId", text(paper, "currentQuestionId"));
        return detail;
    }

    /** "api/exam/answer": the answers to one or more questions ({"question id": "choice ids"}) kept on the paper. */
    void answer(JsonObject paper, String userAnswers) throws Refused {
        if (!IN_PROGRESS.equals(text(paper, "status"))) {
            throw new Refused(Refused.MISSING_INPUT, "试卷已提交");
        }
        if (userAnswers.isEmpty()) {
            return;
        }
        JsonObject given = com.google.gson.JsonParser.parseString(userAnswers).getAsJsonObject();
        for (String questionId : given.keySet()) {
            paper.getAsJsonObject("answers").addProperty(questionId, given.get(questionId).getAsString());
            paper.addProperty("currentQuestionId", questionId);
        }
    }

    /** "api/exam/handIn": the last answers kept and the paper graded: the grade of each question answered right, summed. */
    void handIn(String uid, String examId, String userAnswers) throws Refused {
        JsonObject paper = latestPaper(uid, examId);
        found(paper, "status", IN_PROGRESS, "没有进行中的考试");
        answer(paper, userAnswers);
        JsonObject exam = exam(examId);
        int grade = 0;
        for (JsonObject question : questions(exam)) {
            if (answeredRight(question, paper)) {
                grade += question.get("gradePerQuestion").getAsInt();
            }
        }
        paper.addProperty("grade", String.valueOf(grade));
        paper.addProperty("endTime", Store.now());
        paper.addProperty("status", grade >= exam.get("passGrade").getAsInt() ? PASSED : FAILED);
    }

    /** "api/exam/detail": the user's last paper handed in: its grade, the answers given and the right ones. */
    JsonObject examDetail(String uid, String examId) throws Refused {
        JsonObject paper = null;
        for (JsonElement element : papers()) {
            JsonObject candidate = element.getAsJsonObject();
            if (uid.equals(text(candidate, "uid")) && examId.equals(text(candidate, "examId"))
                    && !IN_PROGRESS.equals(text(candidate, "status"))) {
                paper = candidate;
            }
        }
        found(paper, "还没有交卷");
        return paperDetail(exam(examId), paper, true);
    }

    /** "api/exam/mockList/{page}/{size}": ListResponseBean of the user's mock papers handed in, newest first. */
    JsonObject mockRecords(String uid, int page, int size) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : papers()) {
            JsonObject paper = element.getAsJsonObject();
            JsonObject exam = exam(text(paper, "examId"));
            if (uid.equals(text(paper, "uid")) && exam.has("mock") && exam.get("mock").getAsBoolean()
                    && !IN_PROGRESS.equals(text(paper, "status"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(paper, "id"));
                row.addProperty("grade", text(paper, "grade"));
                row.addProperty("startTime", time(paper.get("startTime").getAsLong()));
                long seconds = paper.get("endTime").getAsLong() - paper.get("startTime").getAsLong();
                row.addProperty("time", String.valueOf(seconds / 60));
                row.addProperty("userId", uid);
                row.addProperty("examId", text(exam, "id"));
                row.addProperty("name", text(exam, "name"));
                row.addProperty("finished", true);
                rows.add(0, row);
            }
        }
        return listPage(rows, page, size);
    }

    /**
     * "api/learn/certificateList/{page}/{size}": ListResponseBean of the user's certificates
     * (CertificateBean): one for each exam passed (not the mock one), its title from the exam, dated
     * the day the passing paper was handed in.
     */
    JsonObject certificates(JsonObject user, int page, int size) {
        String uid = text(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : exams(false)) {
            JsonObject paper = latestPaper(uid, text(exam, "id"));
            if (PASSED.equals(text(paper, "status"))) {
                String[] day = new SimpleDateFormat("yyyy-M-d").format(new Date(paper.get("endTime").getAsLong() * 1000)).split("-");
                JsonObject row = new JsonObject();
                row.addProperty("id", text(paper, "id"));
                row.addProperty("titleName", text(exam, "certificate"));
                row.addProperty("nickName", text(user, "user_nicename"));
                row.addProperty("year", day[0]);
                row.addProperty("month", day[1]);
                row.addProperty("day", day[2]);
                rows.add(row);
            }
        }
        return listPage(rows, page, size);
    }

    /** ExamDetailBean of the paper; with the results, each choice tells if it is right and each question if it was answered right. */
    private JsonObject paperDetail(JsonObject exam, JsonObject paper, boolean results) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", text(exam, "id"));
        detail.addProperty("name", text(exam, "name"));
        detail.addProperty("grade", text(paper, "grade"));
        JsonObject testPaper = new JsonObject();
        testPaper.addProperty("id", text(paper, "id"));
        testPaper.addProperty("name", text(exam, "name"));
        testPaper.addProperty("grade", text(paper, "grade"));
        testPaper.addProperty("questionCount", String.valueOf(questions(exam).size()));
        JsonArray groups = new JsonArray();
        for (JsonElement element : exam.getAsJsonArray("questions")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            for (JsonElement item : group.getAsJsonArray("questions")) {
                JsonObject question = item.getAsJsonObject();
                List<String> chosen = chosen(paper, text(question, "id"));
                question.addProperty("isSelected", !chosen.isEmpty());
                if (results) {
                    question.addProperty("currentResult", answeredRight(question, paper));
                } else {
                    question.remove("analysis");
                }
                for (JsonElement choiceElement : question.getAsJsonArray("choices")) {
                    JsonObject choice = choiceElement.getAsJsonObject();
                    choice.addProperty("questionType", text(question, "questionType"));
                    choice.addProperty("isSelected", chosen.contains(text(choice, "id")));
                    if (!results) {
                        choice.remove("isCorrect");
                    }
                }
            }
            groups.add(group);
        }
        testPaper.add("questions", groups);
        detail.add("testPaper", testPaper);
        return detail;
    }

    /** Whether the choices given are exactly the right ones. */
    private static boolean answeredRight(JsonObject question, JsonObject paper) {
        List<String> right = new ArrayList<>();
        for (JsonElement element : question.getAsJsonArray("choices")) {
            JsonObject choice = element.getAsJsonObject();
            if (choice.has("isCorrect") && choice.get("isCorrect").getAsBoolean()) {
                right.add(text(choice, "id"));
            }
        }
        List<String> chosen = chosen(paper, text(question, "id"));
        return !chosen.isEmpty() && chosen.containsAll(right) && right.containsAll(chosen);
    }

    private static List<String> chosen(JsonObject paper, String questionId) {
        List<String> chosen = new ArrayList<>();
        for (String id : text(paper.getAsJsonObject("answers"), questionId).split(",")) {
            if (!id.trim().isEmpty()) {
                chosen.add(id.trim());
            }
        }
        return chosen;
    }

    /** The seconds left of the paper's time (0 when the exam has no time limit). */
    private static long remaining(JsonObject exam, JsonObject paper) {
        long limit = exam.get("countdown").getAsLong();
        return limit <= 0 ? 0 : Math.max(1, limit - (Store.now() - paper.get("startTime").getAsLong()));
    }

    /** The exams, or the mock ones. */
    private List<JsonObject> exams(boolean mock) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : records.getAsJsonObject("study").getAsJsonArray("exams")) {
            JsonObject exam = element.getAsJsonObject();
            if (mock == (exam.has("mock") && exam.get("mock").getAsBoolean())) {
                result.add(exam);
            }
        }
        return result;
    }

    private JsonObject exam(String examId) throws Refused {
        return found(byField(records.getAsJsonObject("study").getAsJsonArray("exams"), "id", examId), "考试不存在");
    }

    /** The exam's questions, out of their groups. */
    private static List<JsonObject> questions(JsonObject exam) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement group : exam.getAsJsonArray("questions")) {
            for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                result.add(question.getAsJsonObject());
            }
        }
        return result;
    }

    /** The user's last paper of the exam, or null. */
    private JsonObject latestPaper(String uid, String examId) {
        JsonObject latest = null;
        for (JsonElement element : papers()) {
            JsonObject paper = element.getAsJsonObject();
            if (uid.equals(text(paper, "uid")) && examId.equals(text(paper, "examId"))) {
                latest = paper;
            }
        }
        return latest;
    }

    private JsonObject paperById(String uid, String paperId) throws Refused {
        return found(byField(papers(), "id", paperId), "uid", uid, "试卷不存在");
    }

    private JsonArray papers() {
        if (!records.has("exam_papers")) {
            records.add("exam_papers", new JsonArray());
        }
        return records.getAsJsonArray("exam_papers");
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** "AiUser.G": AIQueryUserBean of the user's AI user of that 秀员号, else the account's own fields. */
    JsonObject aiUserByCode(String uid, String code) throws Refused {
        for (JsonElement element : list("ai_users")) {
            JsonObject aiUser = element.getAsJsonObject();
            if (uid.equals(text(aiUser, "uid")) && !code.isEmpty() && code.equals(text(aiUser, "xycode"))) {
                return aiUser.deepCopy();
            }
        }
        JsonObject account = found(store.accounts.byId(code), "未找到该秀员号的用户");
        JsonObject found = new JsonObject();
        found.addProperty("xycode", code);
        found.addProperty("name", text(account, "user_nicename"));
        found.addProperty("sex", text(account, "sex"));
        return found;
    }

    /** "AiUser.A": the person the AI is used for, kept (one per 秀员号 given) for the user; their id. */
    String saveAiUser(Call call) throws Refused {
        String uid = call.uid();
        String name = call.require("name", "请输入姓名");
        String sex = call.require("sex", "请选择性别");
        String xycode = call.param("xycode");
        JsonObject aiUser = null;
        for (JsonElement element : list("ai_users")) {
            JsonObject candidate = element.getAsJsonObject();
            if (uid.equals(text(candidate, "uid")) && !xycode.isEmpty() && xycode.equals(text(candidate, "xycode"))) {
                aiUser = candidate;
            }
        }
        if (aiUser == null) {
            aiUser = new JsonObject();
            aiUser.addProperty("id", store.newId());
            aiUser.addProperty("uid", uid);
            aiUser.addProperty("xycode", xycode);
            JsonObject account = xycode.isEmpty() ? null : store.accounts.byId(xycode);
            aiUser.addProperty("avatar", text(account, "avatar"));
            list("ai_users").add(aiUser);
        }
        aiUser.addProperty("name", name);
        aiUser.addProperty("sex", sex);
        aiUser.addProperty("height", call.param("height"));
        aiUser.addProperty("weight", call.param("weight"));
        aiUser.addProperty("age", call.param("age"));
        return text(aiUser, "id");
    }

    /** "AiUser.L": the user's AI users (AIUserListBean), by name or 秀员号. */
    JsonArray aiUsers(String uid, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("ai_users")) {
            JsonObject aiUser = element.getAsJsonObject();
            if (uid.equals(text(aiUser, "uid")) && (keyword.isEmpty() || text(aiUser, "name").contains(keyword)
                    || text(aiUser, "xycode").contains(keyword))) {
                rows.add(aiUser);
            }
        }
        return pageOf(rows, page);
    }

    /**
     * "AiTongue.A": the tongue picture (the uploaded file's name) kept with its record. No AI model
     * can be had here: the record's answer is a plain stand-in that says so.
     */
    void tongueRecord(String uid, String image, String aiUserId) throws Refused {
        JsonObject aiUser = aiUser(uid, aiUserId);
        JsonObject record = new JsonObject();
        record.addProperty("id", store.newId());
        record.addProperty("uid", uid);
        record.addProperty("ai_user_id", text(aiUser, "id"));
        record.addProperty("image", image);
        record.addProperty("add_time", time(Store.now()));
        record.addProperty("status", "1");
        record.addProperty("tizji_name", "未分析");
        record.addProperty("desc", "此处没有可用的AI舌诊模型，这张舌头照片未经分析，本结果不是诊断。");
        record.addProperty("explain", "AI舌诊的回答由模型给出；当前是替身服务，只保存照片与记录。");
        list("tongue_records").add(record);
    }

    /** "AiTongueList.L": AIRecordBean: the people and the tongue records counted, the records newest first. */
    JsonObject tongueRecords(String uid, String keyword, int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        List<String> people = new ArrayList<>();
        for (JsonElement element : list("tongue_records")) {
            JsonObject record = element.getAsJsonObject();
            if (!uid.equals(text(record, "uid"))) {
                continue;
            }
            if (!people.contains(text(record, "ai_user_id"))) {
                people.add(text(record, "ai_user_id"));
            }
            JsonObject aiUser = aiUser(uid, text(record, "ai_user_id"));
            if (keyword.isEmpty() || text(aiUser, "name").contains(keyword) || text(aiUser, "xycode").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(record, "id"));
                row.addProperty("add_time", text(record, "add_time"));
                row.addProperty("tizji_name", text(record, "tizji_name"));
                row.addProperty("name", text(aiUser, "name"));
                row.addProperty("avatar", text(aiUser, "avatar"));
                row.addProperty("xycode", text(aiUser, "xycode"));
                rows.add(0, row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ai_user_num", String.valueOf(people.size()));
        answer.addProperty("ai_shezhen_num", String.valueOf(rows.size()));
        answer.add("item", pageOf(rows, page));
        return answer;
    }

    /** "AiTongueList.D": AIRecordDetailBean of the record (by id, else the AI user's last one; empty while there is none). */
    JsonObject tongueDetail(String uid, String id, String aiUserId) throws Refused {
        JsonObject found = null;
        for (JsonElement element : list("tongue_records")) {
            JsonObject record = element.getAsJsonObject();
            if (uid.equals(text(record, "uid")) && (id.isEmpty() ? aiUserId.equals(text(record, "ai_user_id")) : id.equals(text(record, "id")))) {
                found = record;
            }
        }
        if (found == null) {
            if (!id.isEmpty()) {
                throw new Refused(Refused.NOT_FOUND, "记录不存在");
            }
            return new JsonObject();
        }
        JsonObject detail = found.deepCopy();
        // the uploaded picture's key (stubs/qiniu puts it here) as its address
        String image = text(found, "image");
        detail.addProperty("image", image.isEmpty() || image.contains("://") ? image : "{base}static/" + image);
        JsonObject aiUser = aiUser(uid, text(found, "ai_user_id"));
        for (String field : new String[] {"name", "sex", "age", "xycode", "avatar"}) {
            detail.addProperty(field, text(aiUser, field));
        }
        return detail;
    }

    /**
     * "Aicamera.G": the face picture (the uploaded file's name) kept with its skin test. No AI model
     * can be had here: the test is done at once, its answer a plain stand-in that says so.
     */
    JsonObject faceRecord(String uid, String file) {
        JsonObject record = new JsonObject();
        String id = store.newId();
        record.addProperty("id", id);
        record.addProperty("uid", uid);
        record.addProperty("type", "1");
        record.addProperty("file", file);
        // only the file's name comes here: the picture is served as a placeholder
        record.addProperty("images", "{base}static/face/" + id + ".png");
        record.addProperty("add_time", time(Store.now()));
        record.addProperty("status", "2");
        record.addProperty("ok_remark", "此处没有可用的AI测肤模型，这张照片未经分析，本结果不是诊断。");
        record.addProperty("skin_type_name", "未分析");
        record.addProperty("skintone_name", "未分析");
        record.addProperty("skin_age", "未分析");
        record.addProperty("synthesize_score", "");
        record.addProperty("differ_score", "0");
        record.add("synthesize_state_desc", new JsonArray());
        record.add("change_top", new JsonArray());
        list("face_records").add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    private JsonObject evaluation(String zoneId) throws Refused {
        return found(byField(list("evaluations"), "zhuanqu_id", zoneId), "测评不存在");
    }

    /** "CustomizeZhuanquDetail.D": PrepareEvaluated: the zone's quiz before it starts. */
    JsonObject evaluationEntry(String zoneId) throws Refused {
        JsonObject evaluation = evaluation(zoneId);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", zoneId);
        for (String field : new String[] {"name", "text_title", "slideshow", "portal_url"}) {
            entry.addProperty(field, text(evaluation, field));
        }
        return entry;
    }

    /** The options chosen in a MallEvaluateParmaBean (selected_option). */
    private static List<String> selected(JsonObject answer) {
        List<String> ids = new ArrayList<>();
        if (answer != null && answer.has("selected_option") && answer.get("selected_option").isJsonArray()) {
            answer.getAsJsonArray("selected_option").forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }

    /**
     * "CustomizeZhuanquTopic.L": MallEvaluateBean: the quiz's first topic, or the one the answer to
     * topic_id leads to (the chosen option's next_id, else the next topic); progress by its place.
     */
    JsonObject topic(String zoneId, String topicId, String answer) throws Refused {
        JsonArray topics = evaluation(zoneId).getAsJsonArray("topics");
        int at = 0;
        if (!topicId.isEmpty()) {
            JsonObject current = found(byField(topics, "id", topicId), "题目不存在");
            List<String> chosen = selected(parse(answer));
            if (chosen.isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "请选择");
            }
            at = topics.asList().indexOf(current) + 1;
            JsonObject option = byField(current.getAsJsonArray("option"), "id", chosen.get(0));
            JsonObject next = option == null ? null : byField(topics, "id", text(option, "next_id"));
            if (next != null) {
                at = topics.asList().indexOf(next);
            }
            if (at >= topics.size()) {
                throw new Refused(Refused.NOT_FOUND, "已是最后一题");
            }
        }
        JsonObject topic = topics.get(at).getAsJsonObject().deepCopy();
        topic.addProperty("zhuanqu_id", zoneId);
        topic.addProperty("progress", String.valueOf(at * 100 / topics.size()));
        topic.addProperty("is_end", at == topics.size() - 1);
        for (JsonElement option : topic.getAsJsonArray("option")) {
            option.getAsJsonObject().addProperty("zhuanqu_topic_id", text(topic, "id"));
        }
        return topic;
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement element = com.google.gson.JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "CustomizeZhuanquSub.S": the user's answers to the quiz (MallEvaluateParmaBean list), kept with the labels they give. */
    void evaluate(JsonObject user, String zoneId, String answer) throws Refused {
        JsonObject evaluation = evaluation(zoneId);
        JsonArray answers;
        try {
            answers = com.google.gson.JsonParser.parseString(answer).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请选择");
        }
        JsonArray labels = new JsonArray();
        JsonArray remarks = new JsonArray();
        for (JsonElement element : answers) {
            JsonObject given = element.getAsJsonObject();
            JsonObject topic = found(byField(evaluation.getAsJsonArray("topics"), "id", text(given, "topic_id")), "题目不存在");
            for (String id : selected(given)) {
                JsonObject option = found(byField(topic.getAsJsonArray("option"), "id", id), "选项不存在");
                JsonObject label = byField(evaluation.getAsJsonArray("labels"), "id", text(option, "label"));
                if (label != null && !labels.contains(label)) {
                    labels.add(label);
                }
                if (!text(option, "remark").isEmpty()) {
                    remarks.add(text(option, "remark"));
                }
            }
        }
        if (labels.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择");
        }
        String uid = text(user, "id");
        JsonObject row = null;
        for (JsonElement element : list("evaluation_answers")) {
            JsonObject candidate = element.getAsJsonObject();
            if (uid.equals(text(candidate, "uid")) && zoneId.equals(text(candidate, "zhuanqu_id"))) {
                row = candidate;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", store.newId());
            row.addProperty("uid", uid);
            row.addProperty("zhuanqu_id", zoneId);
            list("evaluation_answers").add(row);
        }
        row.add("answers", answers);
        row.add("labels", labels);
        row.add("remarks", remarks);
        row.addProperty("add_time", time(Store.now()));
    }

    /**
     * "CustomizeZhuanquUser.A": MallEvaluateResultPackageBean: the user's last answers to the quiz,
     * their labels and remarks, the package the first label recommends and those of all of them.
     */
    JsonObject evaluationResult(JsonObject user, String zoneId) throws Refused {
        JsonObject evaluation = evaluation(zoneId);
        JsonObject row = null;
        for (JsonElement element : list("evaluation_answers")) {
            JsonObject candidate = element.getAsJsonObject();
            if (text(user, "id").equals(text(candidate, "uid")) && zoneId.equals(text(candidate, "zhuanqu_id"))) {
                row = candidate;
            }
        }
        found(row, "请先完成测评");
        JsonArray labels = row.getAsJsonArray("labels");
        JsonObject result = new JsonObject();
        result.addProperty("id", text(row, "id"));
        result.addProperty("zhuanqu_id", zoneId);
        result.addProperty("zhuanqu_title", text(evaluation, "text_title"));
        result.addProperty("name", text(labels.get(0).getAsJsonObject(), "name") + "护理方案");
        result.addProperty("user_nicename", text(user, "user_nicename"));
        result.addProperty("add_time", text(row, "add_time"));
        result.add("topic_remark", row.getAsJsonArray("remarks").deepCopy());
        result.add("label", labels.deepCopy());
        JsonArray packages = new JsonArray();
        for (JsonElement label : labels) {
            JsonObject pack = byField(store.records("mall").getAsJsonArray("packages"), "id", text(label.getAsJsonObject(), "package_id"));
            if (pack != null && byField(packages, "id", text(pack, "id")) == null) {
                JsonObject item = new JsonObject();
                for (String field : new String[] {"id", "name", "title", "price", "discounts_price", "sale_format"}) {
                    item.addProperty(field, text(pack, field));
                }
                item.addProperty("cover_image", pack.getAsJsonArray("img").get(0).getAsString());
                item.addProperty("goods_count", String.valueOf(pack.getAsJsonArray("goods").size()));
                item.addProperty("vip", "0");
                item.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
                item.add("event_label", new JsonArray());
                packages.add(item);
            }
        }
        if (!packages.isEmpty()) {
            result.add("user_package", packages.get(0).deepCopy());
        }
        result.add("packages", packages);
        return result;
    }

    /** "AicameraProduct.d": GoodsElementEffectBean: the products in the goods with their ingredients. */
    JsonArray goodsElements(String goodsId) {
        JsonArray products = new JsonArray();
        for (JsonElement element : list("goods_elements")) {
            if (goodsId.equals(text(element.getAsJsonObject(), "goods_id"))) {
                products.add(element.deepCopy());
            }
        }
        return products;
    }

    /** The goods' ingredients counted by purpose (GoodsElementBean: name, count). */
    private JsonArray effects(String goodsId) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonElement product : goodsElements(goodsId)) {
            for (JsonElement ingredient : product.getAsJsonObject().getAsJsonArray("ingredient")) {
                counts.merge(text(ingredient.getAsJsonObject(), "goal"), 1, Integer::sum);
            }
        }
        JsonArray effects = new JsonArray();
        counts.forEach((goal, count) -> {
            JsonObject effect = new JsonObject();
            effect.addProperty("name", goal);
            effect.addProperty("count", String.valueOf(count));
            effects.add(effect);
        });
        return effects;
    }

    /** "AicameraResult.G": FaceResultBaseBean (and FaceResultStatusBean: status "2" done) of the user's skin test. */
    JsonObject faceResult(String uid, String id) throws Refused {
        JsonObject record = byField(list("face_records"), "id", id);
        found(record, "uid", uid, "检测记录不存在");
        return record.deepCopy();
    }

    /** "AicameraList.L": the user's skin tests (SkinProfileRecordBean), newest first. */
    JsonArray faceRecords(String uid, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("face_records")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                rows.add(0, element.getAsJsonObject());
            }
        }
        return pageOf(rows, page);
    }

    /** "AicameraUser.U": SkinProfileBean: the user and the last skin test (id "" before the first). */
    JsonObject skinProfile(JsonObject user) {
        JsonArray tests = faceRecords(text(user, "id"), 1);
        JsonObject profile = tests.isEmpty() ? new JsonObject() : tests.get(0).getAsJsonObject();
        for (String field : new String[] {"avatar", "user_nicename", "xycode", "sex"}) {
            profile.addProperty(field, text(user, field));
        }
        if (!tests.isEmpty()) {
            long days = (Store.now() - seconds(text(profile, "add_time"))) / 86400;
            profile.addProperty("differ_time", days > 0 ? String.valueOf(days) : "");
        }
        return profile;
    }

    /** "AicameraAnswer.S": the user's answers to the skin questionnaire (a JSON list of FaceEvaluateParmaBean). */
    void faceAnswers(String uid, String content) throws Refused {
        JsonArray answers;
        try {
            answers = com.google.gson.JsonParser.parseString(content).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请完善信息");
        }
        for (JsonElement question : records.getAsJsonArray("face_questions")) {
            JsonObject given = byField(answers, "id", text(question.getAsJsonObject(), "id"));
            if (given == null || text(given, "content").isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "请完善信息");
            }
        }
        JsonObject row = byField(list("face_answers"), "uid", uid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", uid);
            list("face_answers").add(row);
        }
        row.add("answers", answers);
        row.addProperty("add_time", time(Store.now()));
    }

    /** "Auth.S": the user's real name and ID number, kept waiting (status 0) for a review. */
    void realNameCheck(JsonObject user, String realName, String cerNo) {
        String uid = text(user, "id");
        JsonObject row = byField(list("real_name_checks"), "uid", uid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uid", uid);
            list("real_name_checks").add(row);
        }
        row.addProperty("real_name", realName);
        row.addProperty("cer_no", cerNo);
        row.addProperty("mobile", text(user, "mobile"));
        row.addProperty("status", "0");
        row.addProperty("add_time", time(Store.now()));
    }

    /** "AuthInfo.D": VerifyStatusBean: 1 for a user whose real name is on the server, else the check sent, else 3. */
    JsonObject realNameState(JsonObject user) {
        JsonObject state = new JsonObject();
        String uid = text(user, "id");
        JsonObject row = byField(list("real_name_checks"), "uid", uid);
        if ("1".equals(text(user, "is_auth"))) {
            state.addProperty("status", "1");
            state.addProperty("real_name", text(user, "real_name"));
            state.addProperty("cer_no", text(user, "cer_no"));
        } else if (row != null) {
            state = row.deepCopy();
        } else {
            state.addProperty("status", "3");
        }
        state.addProperty("uid", uid);
        return state;
    }

    private JsonObject aiUser(String uid, String aiUserId) throws Refused {
        for (JsonElement element : list("ai_users")) {
            JsonObject aiUser = element.getAsJsonObject();
            if (uid.equals(text(aiUser, "uid")) && aiUserId.equals(text(aiUser, "id"))) {
                return aiUser;
            }
        }
        throw new Refused(1001, "请先填写用户信息");
    }

    private static JsonArray pageOf(List<JsonObject> rows, int page) {
        JsonArray result = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(row -> result.add(row.deepCopy()));
        return result;
    }

    /**
     * "SphereOption.G": DomainPrepareBean: the domain's pages and pictures, and the user's state:
     * is_sphere "1" taken on by a master, "0" applied and waiting (p_xycode: the master's 秀员号),
     * "2" not applied (or turned down).
     */
    JsonObject domainEntry(String uid) {
        JsonObject entry = records.getAsJsonObject("domain").deepCopy();
        entry.addProperty("is_sphere", "2");
        for (JsonElement element : applications()) {
            JsonObject member = element.getAsJsonObject();
            if (uid.equals(text(member, "uid")) && !TURNED_DOWN.equals(text(member, "status"))) {
                entry.addProperty("is_sphere", TAKEN_ON.equals(text(member, "status")) ? "1" : "0");
                entry.addProperty("p_xycode", text(member, "one_uid"));
            }
        }
        return entry;
    }

    /**
     * "SphereOption.S": the user applies to the master of that 秀员号, waiting for the master's review
     * (the user's is_sphere, which the user info answers give, follows the state).
     */
    void applyToMaster(JsonObject user, String xycode) throws Refused {
        String uid = text(user, "id");
        JsonObject master = found(store.accounts.byId(xycode), "师傅秀员号不存在");
        if (uid.equals(xycode)) {
            throw new Refused(Refused.MISSING_INPUT, "不能拜自己为师");
        }
        for (JsonElement element : applications()) {
            JsonObject member = element.getAsJsonObject();
            if (uid.equals(text(member, "uid")) && !TURNED_DOWN.equals(text(member, "status"))) {
                throw new Refused(Refused.MISSING_INPUT, "已申请，请等待师傅审核");
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", store.newId());
        member.addProperty("uid", uid);
        member.addProperty("one_uid", xycode);
        member.addProperty("status", WAITING);
        member.addProperty("addtime", time(Store.now()));
        applications().add(member);
        user.addProperty("is_sphere", WAITING);
    }

    /** "SphereOption.V": the master takes on or turns down the user's waiting or taken application. */
    void review(String masterId, String uid, String status) throws Refused {
        for (JsonElement element : applications()) {
            JsonObject member = element.getAsJsonObject();
            if (masterId.equals(text(member, "one_uid")) && uid.equals(text(member, "uid"))
                    && !TURNED_DOWN.equals(text(member, "status"))) {
                member.addProperty("status", status);
                store.accounts.byId(uid).addProperty("is_sphere", TAKEN_ON.equals(status) ? "1" : "2");
                return;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "没有这位徒弟的申请");
    }

    /**
     * "SphereUser.L": DomainAdherentsBean: the user's master (one_user) and, by type, the user's
     * apprentices ("1", waiting and taken on) or the apprentices' own apprentices ("2").
     */
    JsonObject adherents(String uid, String type, String keyword, int page) {
        JsonObject answer = new JsonObject();
        for (JsonElement element : applications()) {
            JsonObject member = element.getAsJsonObject();
            if (uid.equals(text(member, "uid")) && TAKEN_ON.equals(text(member, "status"))) {
                JsonObject master = person(text(member, "one_uid"));
                master.addProperty("id", text(member, "id"));
                master.addProperty("addtime", text(member, "addtime"));
                answer.add("one_user", master);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>(members(uid, WAITING));
        mine.addAll(members(uid, TAKEN_ON));
        if ("2".equals(type)) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject apprentice : members(uid, TAKEN_ON)) {
                next.addAll(members(text(apprentice, "uid"), TAKEN_ON));
            }
            mine = next;
        }
        for (JsonObject member : mine) {
            JsonObject row = person(text(member, "uid"));
            if (!keyword.isEmpty() && !text(row, "user_nicename").contains(keyword) && !text(row, "xycode").contains(keyword)) {
                continue;
            }
            row.addProperty("id", text(member, "id"));
            row.addProperty("one_uid", text(member, "one_uid"));
            row.addProperty("status", text(member, "status"));
            row.addProperty("addtime", text(member, "addtime"));
            rows.add(row);
        }
        JsonArray friends = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(friends::add);
        answer.add("friends", friends);
        return answer;
    }

    /** The master's applications in that state, oldest first. */
    private List<JsonObject> members(String masterId, String status) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : applications()) {
            JsonObject member = element.getAsJsonObject();
            if (masterId.equals(text(member, "one_uid")) && status.equals(text(member, "status"))) {
                result.add(member);
            }
        }
        return result;
    }

    /** A user as the domain lists show one: id, 秀员号, name, avatar. */
    private JsonObject person(String uid) {
        JsonObject profile = store.accounts.byId(uid);
        JsonObject person = new JsonObject();
        person.addProperty("uid", uid);
        person.addProperty("xycode", uid);
        person.addProperty("user_login", text(profile, "user_login"));
        person.addProperty("user_nicename", text(profile, "user_nicename"));
        person.addProperty("avatar", text(profile, "avatar"));
        return person;
    }

    /** A week and a month, in seconds: the windows of the domain's ranks. */
    static final long WEEK = 7 * 24 * 3600L;
    static final long MONTH = 30 * 24 * 3600L;

    /**
     * "SphereUser.B": DomainRankBean: the masters ranked by type, "1" the income of the week (the
     * xfyl_money of each piece of domain goods their apprentices bought in paid orders of the
     * week), else the apprentices taken on in the week; user: the caller's own figures.
     */
    JsonObject ranks(JsonObject user, String type) {
        boolean income = "1".equals(type);
        long since = Store.now() - WEEK;
        List<JsonObject> rows = new ArrayList<>();
        JsonObject self = null;
        for (JsonObject account : store.accounts.profiles()) {
            String uid = text(account, "id");
            JsonObject row = person(uid);
            int counts = 0;
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonObject member : members(uid, TAKEN_ON)) {
                if (seconds(text(member, "addtime")) >= since) {
                    counts++;
                }
                for (JsonObject line : domainLines(text(member, "uid"), since)) {
                    java.math.BigDecimal commission = new java.math.BigDecimal(text(sphereGoods(text(line, "goods_id")), "xfyl_money"));
                    total = total.add(commission.multiply(new java.math.BigDecimal(text(line, "nums"))));
                }
            }
            row.addProperty("counts", String.valueOf(counts));
            row.addProperty("total", MallArea.money(total));
            if (uid.equals(text(user, "id"))) {
                self = row.deepCopy();
            }
            if (income ? total.signum() > 0 : counts > 0) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> income
                ? new java.math.BigDecimal(text(b, "total")).compareTo(new java.math.BigDecimal(text(a, "total")))
                : Integer.parseInt(text(b, "counts")) - Integer.parseInt(text(a, "counts")));
        JsonObject answer = new JsonObject();
        answer.add("user", self);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        answer.add("user_info", list);
        return answer;
    }

    /** "SphereGoods.C": DomainClassifyBean: the mall's top classes that hold domain goods. */
    JsonArray domainClasses() throws Refused {
        JsonArray classes = new JsonArray();
        for (JsonElement element : store.records("mall").getAsJsonArray("classes")) {
            JsonObject top = element.getAsJsonObject();
            for (JsonElement goods : list("sphere_goods")) {
                if (holds(top, text(mallDetail(text(goods.getAsJsonObject(), "goods_id")), "classid"))) {
                    JsonObject one = new JsonObject();
                    one.addProperty("classid", text(top, "classid"));
                    one.addProperty("name", text(top, "name"));
                    one.addProperty("img", text(top, "img"));
                    classes.add(one);
                    break;
                }
            }
        }
        return classes;
    }

    /** Whether the class is, or holds under it, the class of that id. */
    private static boolean holds(JsonObject type, String classId) {
        if (classId.equals(text(type, "classid"))) {
            return true;
        }
        if (type.has("list")) {
            for (JsonElement child : type.getAsJsonArray("list")) {
                if (holds(child.getAsJsonObject(), classId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * "SphereGoods.L": DomainGoodsBean: the domain goods of the class (any when none is given), by
     * sort: "2" / "3" the pieces the domain's members bought in the week / month, most first; "4" /
     * "5" all they bought, fewest / most first; "6" / "7" the domain price, lowest / highest first;
     * else as the records list them.
     */
    JsonArray domainGoods(String classId, String sort, int page) throws Refused {
        long since = "2".equals(sort) ? Store.now() - WEEK : "3".equals(sort) ? Store.now() - MONTH : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("sphere_goods")) {
            String goodsId = text(element.getAsJsonObject(), "goods_id");
            JsonObject detail = mallDetail(goodsId);
            if (!classId.isEmpty()) {
                JsonObject type = null;
                for (JsonElement top : store.records("mall").getAsJsonArray("classes")) {
                    if (classId.equals(text(top.getAsJsonObject(), "classid"))) {
                        type = top.getAsJsonObject();
                    }
                }
                if (type == null || !holds(type, text(detail, "classid"))) {
                    continue;
                }
            }
            JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", goodsId);
            int sold = 0;
            for (JsonElement member : applications()) {
                if (!TAKEN_ON.equals(text(member.getAsJsonObject(), "status"))) {
                    continue;
                }
                for (JsonObject line : domainLines(text(member.getAsJsonObject(), "uid"), since)) {
                    if (goodsId.equals(text(line, "goods_id"))) {
                        sold += Integer.parseInt(text(line, "nums"));
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", goodsId);
            row.addProperty("name", text(goods, "name"));
            row.addProperty("thumb", text(goods, "image"));
            row.addProperty("shop_uid", text(detail, "shop_uid"));
            row.addProperty("min_price", text(goods, "price"));
            row.addProperty("sphere_price", lowestSpherePrice(goodsId));
            row.addProperty("xfyl_money", text(sphereGoods(goodsId), "xfyl_money"));
            row.addProperty("postage", text(detail, "postage"));
            row.addProperty("sphere_sale_nums", "已售" + sold + "件");
            row.addProperty("sold", sold);
            rows.add(row);
        }
        if ("2".equals(sort) || "3".equals(sort) || "5".equals(sort)) {
            rows.sort((a, b) -> b.get("sold").getAsInt() - a.get("sold").getAsInt());
        } else if ("4".equals(sort)) {
            rows.sort((a, b) -> a.get("sold").getAsInt() - b.get("sold").getAsInt());
        } else if ("6".equals(sort) || "7".equals(sort)) {
            rows.sort((a, b) -> ("6".equals(sort) ? 1 : -1)
                    * new java.math.BigDecimal(text(a, "sphere_price")).compareTo(new java.math.BigDecimal(text(b, "sphere_price"))));
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            row.remove("sold");
            answer.add(row);
        }
        return answer;
    }

    /**
     * "SphereGoods.D": DomainGoodsDetailBean: the mall's goods, its spec groups (sale_specs_info)
     * and its SKUs with their domain prices (specs_format), and the shop.
     */
    JsonObject domainGoodsDetail(String goodsId) throws Refused {
        JsonObject record = found(sphereGoods(goodsId), "商品不存在");
        JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", goodsId);
        JsonObject detail = mallDetail(goodsId);
        JsonObject info = new JsonObject();
        info.addProperty("id", goodsId);
        info.addProperty("uid", text(detail, "shop_uid"));
        info.addProperty("name", text(goods, "name"));
        info.addProperty("min_price", text(goods, "price"));
        info.addProperty("content", text(detail, "content"));
        info.addProperty("postage", text(detail, "postage"));
        info.addProperty("delivery_time", deliveryTime(text(detail, "delivery_time")));
        info.addProperty("xfyl_money", text(record, "xfyl_money"));
        info.addProperty("sale_format", text(goods, "sale_format"));
        JsonArray thumbs = new JsonArray();
        thumbs.add(text(goods, "image"));
        info.add("thumbs_format", thumbs);
        info.add("pictures_format", detail.getAsJsonArray("pictures").deepCopy());
        info.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
        info.add("sale_specs_info", detail.getAsJsonArray("specs").deepCopy());
        JsonArray specs = new JsonArray();
        for (JsonElement element : detail.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject spec = new JsonObject();
            spec.addProperty("id", text(sku, "skuid"));
            spec.addProperty("name", text(sku, "spec_name"));
            spec.addProperty("thumb", text(goods, "image"));
            spec.addProperty("price", text(sku, "price"));
            spec.addProperty("original_price", text(goods, "price"));
            spec.addProperty("num", text(sku, "nums"));
            spec.addProperty("sphere_price", text(record.getAsJsonObject("sphere_prices"), text(sku, "skuid")));
            specs.add(spec);
        }
        info.add("specs_format", specs);
        info.add("effect", effects(goodsId));
        JsonObject answer = new JsonObject();
        answer.add("goods_info", info);
        for (JsonElement element : store.records("mall").getAsJsonArray("shops")) {
            JsonObject shop = element.getAsJsonObject();
            if (text(detail, "shop_uid").equals(text(shop, "uid"))) {
                JsonObject shopInfo = new JsonObject();
                shopInfo.addProperty("uid", text(shop, "uid"));
                shopInfo.addProperty("name", text(shop, "name"));
                shopInfo.addProperty("avatar", text(shop, "avatar"));
                answer.add("shop_info", shopInfo);
            }
        }
        return answer;
    }

    /** "Goods.GetSpecsInfoDomain": the SKU of the values chosen ({attr_val_id} of every group), at its domain price. */
    JsonObject domainSku(String goodsId, String specs) throws Refused {
        JsonObject record = found(sphereGoods(goodsId), "商品不存在");
        List<String> chosen = new ArrayList<>();
        try {
            for (JsonElement element : com.google.gson.JsonParser.parseString(specs).getAsJsonArray()) {
                chosen.add(text(element.getAsJsonObject(), "attr_val_id"));
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请选择规格");
        }
        for (JsonElement element : mallDetail(goodsId).getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            List<String> values = new ArrayList<>();
            sku.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
            if (values.size() == chosen.size() && values.containsAll(chosen)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("skuid", text(sku, "skuid"));
                answer.addProperty("spec_name", text(sku, "spec_name"));
                answer.addProperty("spec_img", text(byField(store.records("start-login").getAsJsonArray("goods"), "id", goodsId), "image"));
                answer.addProperty("sphere_price", text(record.getAsJsonObject("sphere_prices"), text(sku, "skuid")));
                answer.addProperty("nums", text(sku, "nums"));
                return answer;
            }
        }
        throw new Refused(Refused.MISSING_INPUT, "请选择规格");
    }

    /**
     * The delivery promise as the domain's detail takes it: "1" within 24 hours, "2" within 48,
     * else the days (the mall's records write it as "48小时内发货"); "" when it gives no hours.
     */
    private static String deliveryTime(String promise) {
        String digits = promise.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return "";
        }
        int hours = Integer.parseInt(digits);
        return hours <= 24 ? "1" : hours <= 48 ? "2" : String.valueOf((hours + 23) / 24);
    }

    /**
     * "Order.BuyNowConfirm" (is_check, from the domain goods' page): the SKU of the domain goods and
     * the count asked for, checked against its stock, at its domain price.
     */
    JsonObject buyNowCheck(String goodsId, String skuId, int nums) throws Refused {
        JsonObject record = found(sphereGoods(goodsId), "商品不存在");
        JsonObject sku = byField(mallDetail(goodsId).getAsJsonArray("skus"), "skuid", skuId);
        if (sku == null) {
            throw new Refused(Refused.MISSING_INPUT, "请选择规格");
        }
        if (nums < 1 || nums > sku.get("nums").getAsInt()) {
            throw new Refused(Refused.MISSING_INPUT, "库存不足");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("goodsid", goodsId);
        answer.addProperty("skuid", skuId);
        answer.addProperty("nums", String.valueOf(nums));
        answer.addProperty("sphere_price", text(record.getAsJsonObject("sphere_prices"), skuId));
        return answer;
    }

    /** The domain record of the goods (its SKUs' domain prices, its xfyl_money), null when it is no domain goods. */
    private JsonObject sphereGoods(String goodsId) {
        return byField(list("sphere_goods"), "goods_id", goodsId);
    }

    private String lowestSpherePrice(String goodsId) {
        java.math.BigDecimal lowest = null;
        for (java.util.Map.Entry<String, JsonElement> price : sphereGoods(goodsId).getAsJsonObject("sphere_prices").entrySet()) {
            java.math.BigDecimal value = new java.math.BigDecimal(price.getValue().getAsString());
            lowest = lowest == null || value.compareTo(lowest) < 0 ? value : lowest;
        }
        return lowest == null ? "" : MallArea.money(lowest);
    }

    /** The mall's record of the goods (class, shop, specs, SKUs). */
    private JsonObject mallDetail(String goodsId) throws Refused {
        return found(byField(store.records("mall").getAsJsonArray("goods_details"), "goods_id", goodsId), "商品不存在");
    }

    /** The lines of domain goods in the user's paid mall orders paid since then (seconds). */
    private List<JsonObject> domainLines(String uid, long since) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String status = text(order, "status");
            if (!uid.equals(text(order, "uid")) || MallArea.WAIT_PAY.equals(status) || MallArea.CANCELLED.equals(status)
                    || text(order, "paytime").isEmpty() || Long.parseLong(text(order, "paytime")) < since) {
                continue;
            }
            for (JsonElement line : order.getAsJsonArray("order_goods")) {
                if (sphereGoods(text(line.getAsJsonObject(), "goods_id")) != null) {
                    lines.add(line.getAsJsonObject());
                }
            }
        }
        return lines;
    }

    /** A time as the records write it ("yyyy-MM-dd HH:mm"), in seconds; 0 when it is not one. */
    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private JsonArray applications() {
        if (!records.has("sphere_members")) {
            records.add("sphere_members", new JsonArray());
        }
        return records.getAsJsonArray("sphere_members");
    }

    /** "MassageOption.H": BearHomeBean: the zone's entries, each with its count (the bookings waiting for the user). */
    JsonObject bearHome(String uid) {
        JsonObject bear = records.getAsJsonObject("bear");
        JsonObject home = new JsonObject();
        home.addProperty("service_agreement", text(bear, "service_agreement"));
        JsonArray buttons = bear.getAsJsonArray("home_btn").deepCopy();
        for (JsonElement element : buttons) {
            JsonObject button = element.getAsJsonObject();
            String field = text(button, "count");
            int count = 0;
            for (JsonElement order : list("massage_orders")) {
                JsonObject booking = order.getAsJsonObject();
                if (!field.isEmpty() && uid.equals(text(booking, field)) && BOOKED.equals(text(booking, "status"))) {
                    count++;
                }
            }
            button.remove("count");
            button.addProperty("num", count == 0 ? "" : String.valueOf(count));
        }
        home.add("btn", buttons);
        return home;
    }

    /** "MassageOption.C": one of the zone's actions (HXX_01 the home opened, ...) kept with its user. */
    void bearAction(String uid, String action) {
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("action", action);
        record.addProperty("add_time", Store.now());
        list("massage_actions").add(record);
    }

    /** The service times the user holds, one row a card kind (BearMyAccountCardBean.ContentBean). */
    JsonArray cards(String uid) {
        JsonArray content = new JsonArray();
        for (JsonElement element : records.getAsJsonObject("bear").getAsJsonArray("cards")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("num", String.valueOf(cardTimes(uid, text(row, "name"))));
            content.add(row);
        }
        return content;
    }

    private int cardTimes(String uid, String name) {
        JsonObject card = card(uid, name);
        return card == null ? 0 : card.get("num").getAsInt();
    }

    private JsonObject card(String uid, String name) {
        for (JsonElement element : list("massage_cards")) {
            JsonObject card = element.getAsJsonObject();
            if (uid.equals(text(card, "uid")) && name.equals(text(card, "name"))) {
                return card;
            }
        }
        return null;
    }

    /** "MassageTechnicianList.L": BearTechnicianListBean rows: all technicians, or (type 3) the ones the user collected; each with his distance from the user. */
    JsonArray technicians(Call call, String type, int page) throws Refused {
        String uid = call.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("massage_technicians")) {
            JsonObject technician = element.getAsJsonObject();
            if (!COLLECTED.equals(type) || collected(uid, text(technician, "uid"))) {
                JsonObject row = technicianRow(technician);
                row.addProperty("distance", distance(call, row, "latitude", "longitude"));
                rows.add(row);
            }
        }
        return pageOf(rows, page);
    }

    /** A technician with the counts of the records: the bookings served and the users who collected. */
    private JsonObject technicianRow(JsonObject technician) {
        JsonObject row = technician.deepCopy();
        String technicianId = text(technician, "uid");
        int served = 0;
        for (JsonElement element : list("massage_orders")) {
            JsonObject booking = element.getAsJsonObject();
            if (technicianId.equals(text(booking, "technician_uid")) && SERVED.equals(text(booking, "status"))) {
                served++;
            }
        }
        int collects = 0;
        for (JsonElement element : list("massage_collects")) {
            if (technicianId.equals(text(element.getAsJsonObject(), "technician_uid"))) {
                collects++;
            }
        }
        row.addProperty("id", technicianId);
        row.addProperty("order_num", String.valueOf(served));
        row.addProperty("collect_num", String.valueOf(collects));
        return row;
    }

    private JsonObject technician(String technicianId) throws Refused {
        return found(byField(list("massage_technicians"), "uid", technicianId), "技师不存在");
    }

    /** "MassageTechnicianList.D": BearTechnicianDetailBean: the technician, his distance, whether the user collected them, and the user's service times (content). */
    JsonObject technicianDetail(Call call, String technicianId) throws Refused {
        String uid = call.uid();
        JsonObject detail = technicianRow(technician(technicianId));
        detail.addProperty("distance", distance(call, detail, "latitude", "longitude"));
        detail.addProperty("is_collect", collected(uid, technicianId) ? "1" : "0");
        detail.add("content", cards(uid));
        return detail;
    }

    private boolean collected(String uid, String technicianId) {
        for (JsonElement element : list("massage_collects")) {
            JsonObject collect = element.getAsJsonObject();
            if (uid.equals(text(collect, "uid")) && technicianId.equals(text(collect, "technician_uid"))) {
                return true;
            }
        }
        return false;
    }

    /** "MassageTechnicianList.C": the technician collected by the user, or no longer. */
    void collect(String uid, String technicianId, boolean collect) throws Refused {
        technician(technicianId);
        JsonArray collects = list("massage_collects");
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject row = collects.get(i).getAsJsonObject();
            if (uid.equals(text(row, "uid")) && technicianId.equals(text(row, "technician_uid"))) {
                collects.remove(i);
            }
        }
        if (collect) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("technician_uid", technicianId);
            collects.add(row);
        }
    }

    /**
     * "MassageOrder.D": the user books the technician for the service times given by card kind
     * ([{"type": card kind, "nums": times}]); the times leave the user's cards, and the booking
     * waits with its check code for the technician. Returns the booking's id.
     */
    String book(String uid, String technicianId, String content) throws Refused {
        JsonObject technician = technician(technicianId);
        if (uid.equals(technicianId)) {
            throw new Refused(Refused.MISSING_INPUT, "不能预约自己");
        }
        JsonArray wanted = com.google.gson.JsonParser.parseString(content).getAsJsonArray();
        int total = 0;
        for (JsonElement element : wanted) {
            JsonObject line = element.getAsJsonObject();
            int nums = Integer.parseInt(text(line, "nums"));
            if (nums <= 0 || cardTimes(uid, text(line, "type")) < nums) {
                throw new Refused(Refused.MISSING_INPUT, "预约次数不足");
            }
            total += nums;
        }
        if (total == 0) {
            throw new Refused(Refused.MISSING_INPUT, "请选择预约次数");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement element : wanted) {
            JsonObject line = element.getAsJsonObject();
            JsonObject card = card(uid, text(line, "type"));
            card.addProperty("num", card.get("num").getAsInt() - Integer.parseInt(text(line, "nums")));
            JsonObject row = new JsonObject();
            row.addProperty("name", text(line, "type"));
            row.addProperty("nums", text(line, "nums"));
            lines.add(row);
        }
        JsonObject booking = new JsonObject();
        String id = store.newId();
        booking.addProperty("id", id);
        booking.addProperty("order_no", "HXX" + id);
        booking.addProperty("uid", uid);
        booking.addProperty("technician_uid", text(technician, "uid"));
        booking.addProperty("nums", String.valueOf(total));
        booking.add("content", lines);
        booking.addProperty("cancel_code", String.format("%08d", new java.util.Random().nextInt(100000000)));
        booking.addProperty("status", BOOKED);
        booking.addProperty("is_del", "0");
        booking.addProperty("add_time", time(Store.now()));
        list("massage_orders").add(booking);
        return id;
    }

    /** The booking of that id of the user, who is its customer (side "uid") or its technician (side "technician_uid"). */
    private JsonObject booking(String uid, String side, String orderId) throws Refused {
        for (JsonElement element : list("massage_orders")) {
            JsonObject booking = element.getAsJsonObject();
            if (orderId.equals(text(booking, "id")) && uid.equals(text(booking, side)) && !"1".equals(text(booking, "is_del"))) {
                return booking;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "订单不存在");
    }

    /**
     * "MassageOrderList.L" (the customer's side) and "MassageOrderLists.L" (the technician's):
     * BearReserveRecordBean / BeanTechnicianOrderBean: the bookings of the state asked (0 all),
     * newest first, each with the technician's fields (the customer's on the technician's side),
     * and the counts by state.
     */
    JsonObject bookings(String uid, String side, String type, String keyword, int page) throws Refused {
        int all = 0;
        int waiting = 0;
        int serving = 0;
        int served = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("massage_orders")) {
            JsonObject booking = element.getAsJsonObject();
            if (!uid.equals(text(booking, side)) || "1".equals(text(booking, "is_del"))) {
                continue;
            }
            String status = text(booking, "status");
            all++;
            waiting += BOOKED.equals(status) ? 1 : 0;
            serving += IN_SERVICE.equals(status) ? 1 : 0;
            served += SERVED.equals(status) ? 1 : 0;
            JsonObject row = bookingDetail(booking);
            if ((type.isEmpty() || "0".equals(type) || type.equals(status))
                    && (keyword.isEmpty() || text(row, "name").contains(keyword) || text(row, "order_no").contains(keyword))) {
                if ("technician_uid".equals(side)) {
                    JsonObject customer = store.accounts.byId(text(booking, "uid"));
                    row.addProperty("user_nicename", text(customer, "user_nicename"));
                    row.addProperty("avatar", text(customer, "avatar"));
                    row.addProperty("xycode", text(booking, "uid"));
                }
                rows.add(0, row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all_num", String.valueOf(all));
        answer.addProperty("wait_num", String.valueOf(waiting));
        answer.addProperty("service_num", String.valueOf(serving));
        answer.addProperty("finish_num", String.valueOf(served));
        answer.add("item", pageOf(rows, page));
        return answer;
    }

    /** "MassageOrderList.D": BearReserveRecordDetailBean: the booking with its technician's fields and its lines. */
    JsonObject bookingDetail(JsonObject booking) throws Refused {
        JsonObject technician = technicianRow(technician(text(booking, "technician_uid")));
        JsonObject detail = booking.deepCopy();
        for (String field : new String[] {"name", "age", "sex", "stature", "weight", "image", "order_num", "collect_num"}) {
            detail.addProperty(field, text(technician, field));
        }
        detail.add("images", technician.has("images") ? technician.get("images").deepCopy() : new JsonArray());
        JsonArray content = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("content")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("name", text(line, "name"));
            row.addProperty("content", text(line, "name") + " × " + text(line, "nums") + "次");
            content.add(row);
        }
        detail.add("content", content);
        int used = SERVED.equals(text(booking, "status")) ? booking.get("nums").getAsInt() : 0;
        detail.addProperty("consume_nums", String.valueOf(used));
        detail.addProperty("residue_nums", String.valueOf(booking.get("nums").getAsInt() - used));
        return detail;
    }

    /** "MassageOrderList.Q": a waiting booking cancelled by its customer; its service times go back to the cards. */
    void cancelBooking(JsonObject booking) throws Refused {
        if (!BOOKED.equals(text(booking, "status"))) {
            throw new Refused(Refused.MISSING_INPUT, "服务已开始，不能取消");
        }
        for (JsonElement element : booking.getAsJsonArray("content")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject card = card(text(booking, "uid"), text(line, "name"));
            if (card == null) {
                card = new JsonObject();
                card.addProperty("uid", text(booking, "uid"));
                card.addProperty("name", text(line, "name"));
                card.addProperty("num", 0);
                list("massage_cards").add(card);
            }
            card.addProperty("num", card.get("num").getAsInt() + Integer.parseInt(text(line, "nums")));
        }
        booking.addProperty("status", CANCELLED);
    }

    /** "MassageOrderLists.S": the technician scanned the customer's check code: the waiting booking is in service. */
    JsonObject startService(JsonObject booking, String code) throws Refused {
        if (!code.equals(text(booking, "cancel_code"))) {
            throw new Refused(Refused.MISSING_INPUT, "核销码不正确");
        }
        if (!BOOKED.equals(text(booking, "status"))) {
            throw new Refused(Refused.MISSING_INPUT, "该预约不是待服务状态");
        }
        booking.addProperty("status", IN_SERVICE);
        JsonObject id = new JsonObject();
        id.addProperty("id", text(booking, "id"));
        return id;
    }

    /** "MassageOrderLists.D": the technician ends the service: the booking is done. */
    JsonObject finishService(JsonObject booking) throws Refused {
        if (!IN_SERVICE.equals(text(booking, "status"))) {
            throw new Refused(Refused.MISSING_INPUT, "该预约不在服务中");
        }
        booking.addProperty("status", SERVED);
        JsonObject id = new JsonObject();
        id.addProperty("id", text(booking, "id"));
        return id;
    }

    /** "Fang.O": TechHomePathBean: the store service's home picture, colour and link, and its tabs. */
    JsonObject fangHome() {
        JsonObject fang = records.getAsJsonObject("fang");
        JsonObject home = new JsonObject();
        home.addProperty("home1_img", text(fang, "home1_img"));
        home.addProperty("background_color", text(fang, "background_color"));
        home.addProperty("home1_img_path", text(fang, "home1_img_path"));
        home.add("content", fang.getAsJsonArray("tabs").deepCopy());
        return home;
    }

    /** "FangGoods.L": one page (from 1) of the store service's official goods (UniversalGoodsBean), as the shop lists them. */
    JsonArray fangGoods(int page) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : records.getAsJsonObject("fang").getAsJsonArray("goods_ids")) {
            JsonObject one = byField(store.records("start-login").getAsJsonArray("goods"), "id", id.getAsString());
            if (one != null) {
                JsonObject row = one.deepCopy();
                row.remove("places");
                goods.add(row);
            }
        }
        return pageOf(goods, page);
    }

    /**
     * "FangUser.U": TechMineBean: the user with the store service's state (status "1" a certified
     * technician, who gets the scan button; fang_vip the level) and the mine page's entries, the
     * certification entry telling the state.
     */
    /** "FangUser.O": FangTechVerifyBean: the user's certification, status "-1" not applied (or turned down), "0" waiting, "1" certified. */
    JsonObject fangVerify(JsonObject user) {
        String uid = text(user, "id");
        JsonObject technician = byField(list("fang_technicians"), "uid", uid);
        String status = technician == null ? "" : text(technician, "status");
        JsonObject verify = new JsonObject();
        verify.addProperty("status", "1".equals(status) ? "1" : "-1".equals(status) ? "0" : "-1");
        JsonObject binding = byField(list("fang_bindings"), "uid", uid);
        verify.addProperty("xycode", binding == null ? "" : text(binding, "xycode"));
        verify.addProperty("is_fang_order", boughtFangGoods(uid) ? "1" : "0");
        JsonObject fang = records.getAsJsonObject("fang");
        verify.addProperty("guanggao_img", text(fang, "home1_img"));
        verify.addProperty("guanggao_path", "");
        verify.addProperty("to_path", text(fang, "buy_path"));
        return verify;
    }

    /** Whether the user paid for a mall order holding one of the store service's goods. */
    private boolean boughtFangGoods(String uid) {
        JsonArray fangGoods = records.getAsJsonObject("fang").getAsJsonArray("goods_ids");
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String status = text(order, "status");
            if (!uid.equals(text(order, "uid")) || MallArea.WAIT_PAY.equals(status) || MallArea.CANCELLED.equals(status)) {
                continue;
            }
            for (JsonElement line : order.getAsJsonArray("order_goods")) {
                if (fangGoods.contains(line.getAsJsonObject().get("goods_id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The certified technician of the store service with that 秀员号. */
    private JsonObject fangTechnician(String xycode) throws Refused {
        JsonObject account = store.accounts.byCode(xycode);
        JsonObject technician = account == null ? null : byField(list("fang_technicians"), "uid", text(account, "id"));
        found(technician, "status", "1", "该秀员号不是认证技师");
        return account;
    }

    /** TechInfoByCodeBean of a user. */
    private static JsonObject fangPerson(JsonObject account) {
        JsonObject person = new JsonObject();
        person.addProperty("id", text(account, "id"));
        for (String field : new String[] {"xycode", "avatar", "user_nicename"}) {
            person.addProperty(field, text(account, field));
        }
        person.add("identity", new JsonArray());
        return person;
    }

    /** "FangUser.C": the code of the certified technician who is to review the user's certification. */
    void bindFangCode(String uid, String xycode) throws Refused {
        JsonObject reviewer = fangTechnician(xycode);
        if (uid.equals(text(reviewer, "id"))) {
            throw new Refused(Refused.MISSING_INPUT, "不能填写自己的秀员号");
        }
        JsonObject binding = byField(list("fang_bindings"), "uid", uid);
        if (binding == null) {
            binding = new JsonObject();
            binding.addProperty("uid", uid);
            list("fang_bindings").add(binding);
        }
        binding.addProperty("xycode", xycode);
        binding.addProperty("from_uid", text(reviewer, "id"));
    }

    /**
     * "FangUser.S": a certification asked for: by the user (the reviewer's code bound, the store
     * service's goods bought), or by a certified technician for the user of user_xycode (is_admin).
     * The message is what the screen shows.
     */
    String applyFang(JsonObject user, String xycode, boolean byAdmin, String userCode) throws Refused {
        String uid = text(user, "id");
        String applicant;
        String reviewer;
        if (byAdmin) {
            JsonObject account = found(store.accounts.byCode(userCode), "该秀员号不存在");
            reviewer = text(fangTechnician(text(user, "xycode")), "id");
            applicant = text(account, "id");
        } else {
            JsonObject binding = byField(list("fang_bindings"), "uid", uid);
            if (binding == null || !xycode.equals(text(binding, "xycode"))) {
                bindFangCode(uid, xycode);
                binding = byField(list("fang_bindings"), "uid", uid);
            }
            if (!boughtFangGoods(uid)) {
                throw new Refused(Refused.MISSING_INPUT, "请先购买秀服务商品");
            }
            reviewer = text(binding, "from_uid");
            applicant = uid;
        }
        JsonObject technician = byField(list("fang_technicians"), "uid", applicant);
        if (technician != null && ("1".equals(text(technician, "status")) || "-1".equals(text(technician, "status")))) {
            throw new Refused(Refused.MISSING_INPUT, "1".equals(text(technician, "status")) ? "已是认证技师" : "已提交申请，请等待审核");
        }
        if (technician == null) {
            technician = new JsonObject();
            technician.addProperty("uid", applicant);
            technician.addProperty("fang_vip", "1");
            list("fang_technicians").add(technician);
        }
        technician.addProperty("status", byAdmin ? "1" : "-1");
        technician.addProperty("from_uid", reviewer);
        technician.addProperty("add_time", time(Store.now()));
        return byAdmin ? "添加成功" : "申请已提交，请等待审核";
    }

    /** "FangUser.L": FangTechManagerBean: the technicians the user reviews, type 2 those waiting, else all. */
    JsonArray fangTechnicians(String uid, String type, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("fang_technicians")) {
            JsonObject technician = element.getAsJsonObject();
            if (!uid.equals(text(technician, "from_uid")) || ("2".equals(type) && !"-1".equals(text(technician, "status")))) {
                continue;
            }
            JsonObject account = store.accounts.byId(text(technician, "uid"));
            JsonObject row = fangPerson(account);
            row.remove("id");
            if (!keyword.isEmpty() && !text(row, "user_nicename").contains(keyword) && !text(row, "xycode").contains(keyword)) {
                continue;
            }
            for (String field : new String[] {"uid", "fang_vip", "from_uid", "status", "add_time"}) {
                row.addProperty(field, text(technician, field));
            }
            row.add("from_user", fangPerson(store.accounts.byId(uid)));
            rows.add(0, row);
        }
        return pageOf(rows, page);
    }

    /**
     * "FangUser.M": FangRecommendTechBean: the users who bound the user's code to be certified
     * (type 1), or the certified technicians the user reviewed (type 2).
     */
    JsonArray recommended(String uid, String type, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray from = "2".equals(type) ? list("fang_technicians") : list("fang_bindings");
        for (JsonElement element : from) {
            JsonObject record = element.getAsJsonObject();
            if (!uid.equals(text(record, "from_uid")) || ("2".equals(type) && !"1".equals(text(record, "status")))) {
                continue;
            }
            JsonObject row = fangPerson(store.accounts.byId(text(record, "uid")));
            if (keyword.isEmpty() || text(row, "user_nicename").contains(keyword) || text(row, "xycode").contains(keyword)) {
                row.addProperty("uid", text(record, "uid"));
                JsonObject technician = byField(list("fang_technicians"), "uid", text(record, "uid"));
                row.addProperty("fang_vip", technician == null ? "" : text(technician, "fang_vip"));
                rows.add(0, row);
            }
        }
        return pageOf(rows, page);
    }

    /** "FangOrder.M": FangTechRecordBean: the orders the technician wrote off, newest first, by the user's name or 秀员号. */
    JsonArray writeOffs(String uid, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list("fang_writeoffs")) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            if (!uid.equals(text(record, "fang_jishi_uid"))) {
                continue;
            }
            JsonObject person = fangPerson(store.accounts.byId(text(record, "uid")));
            if (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || text(person, "xycode").contains(keyword)
                    || text(record, "orderno").contains(keyword)) {
                for (String field : new String[] {"xycode", "avatar", "user_nicename"}) {
                    record.addProperty(field, text(person, field));
                }
                record.add("identity", new JsonArray());
                rows.add(0, record);
            }
        }
        return pageOf(rows, page);
    }

    /**
     * "FangOrder.S": a certified technician writes off a paid store service order (a mall order of
     * the store service's goods, to be taken at the shop) by the buyer's code (order_cancel_code):
     * the order is then received (to be reviewed) with its write-off time, and the write-off is kept
     * with the technician's reward (fang.writeoff_reward) for "FangOrder.M". Answers
     * FangScanCodeBean {orderid}.
     */
    JsonObject writeOffFang(JsonObject user, String code) throws Refused {
        JsonObject technician = byField(list("fang_technicians"), "uid", text(user, "id"));
        found(technician, "status", "1", "您还不是认证技师");
        JsonObject order = found(byField(store.records("mall").getAsJsonArray("orders"), "order_cancel_code", code), "核销码不存在");
        boolean fangGoods = false;
        for (JsonElement line : order.getAsJsonArray("order_goods")) {
            fangGoods |= records.getAsJsonObject("fang").getAsJsonArray("goods_ids").contains(line.getAsJsonObject().get("goods_id"));
        }
        if (!fangGoods || !"1020".equals(text(order, "order_deliver_type"))) {
            throw new Refused(MallArea.REFUSED, "该订单不是秀服务订单");
        }
        if (!text(order, "order_cancel_time").isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该订单已核销");
        }
        if (!MallArea.WAIT_SHIP.equals(text(order, "status")) || "1".equals(text(order, "order_is_after"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        order.addProperty("order_cancel_time", now);
        order.addProperty("status", MallArea.WAIT_EVALUATE);
        JsonObject record = new JsonObject();
        record.addProperty("fang_jishi_uid", text(user, "id"));
        record.addProperty("uid", text(order, "uid"));
        record.addProperty("orderid", text(order, "id"));
        record.addProperty("orderno", text(order, "orderno"));
        record.addProperty("order_cancel_time", now);
        record.addProperty("cancel_money", text(records.getAsJsonObject("fang"), "writeoff_reward"));
        record.addProperty("is_settlement", "0");
        record.addProperty("settlement_time", "");
        list("fang_writeoffs").add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderid", text(order, "id"));
        return answer;
    }

    /** "FangUser.V": a technician the user reviews certified (type 1) or not (turned down, or the certification taken back). */
    void reviewFang(String uid, String technicianId, boolean pass) throws Refused {
        JsonObject technician = byField(list("fang_technicians"), "uid", technicianId);
        found(technician, "from_uid", uid, "技师不存在");
        technician.addProperty("status", pass ? "1" : "0");
    }

    JsonObject fangMine(JsonObject user) {
        JsonObject technician = byField(list("fang_technicians"), "uid", text(user, "id"));
        boolean certified = technician != null && "1".equals(text(technician, "status"));
        JsonObject mine = new JsonObject();
        mine.addProperty("uid", text(user, "id"));
        mine.addProperty("xycode", text(user, "xycode"));
        mine.addProperty("avatar", text(user, "avatar"));
        mine.addProperty("user_nicename", text(user, "user_nicename"));
        mine.addProperty("status", certified ? "1" : "0");
        mine.addProperty("fang_vip", technician == null ? "" : text(technician, "fang_vip"));
        JsonArray entries = new JsonArray();
        for (JsonElement element : records.getAsJsonObject("fang").getAsJsonArray("menu")) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            if (entry.has("state")) {
                entry.remove("state");
                entry.addProperty("desc", certified ? "已认证" : "未认证");
                entry.addProperty("desc_color", certified ? "#1BA784" : "#FF5A5F");
            }
            entries.add(entry);
        }
        mine.add("content", entries);
        return mine;
    }

    /**
     * "FangGoods.G": SelectServiceBean: one page (from 1) of the store service's goods to buy, each
     * at its first SKU (the one the lists price), none chosen yet.
     */
    JsonArray fangServices(int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : records.getAsJsonObject("fang").getAsJsonArray("goods_ids")) {
            JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", id.getAsString());
            JsonObject sku = mallDetail(id.getAsString()).getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", id.getAsString());
            for (String field : new String[] {"image", "name", "sale_format", "video_url", "package_id"}) {
                row.addProperty(field, text(goods, field));
            }
            row.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
            row.addProperty("spec_name", text(sku, "spec_name"));
            row.addProperty("price", text(sku, "price"));
            row.addProperty("num", "");
            rows.add(row);
        }
        return pageOf(rows, page);
    }

    /**
     * The chosen lines of "goodscontent" ([{goodsid, num}], counts of 0 or none left out), each
     * {goods_id, sku, nums} at the goods' first SKU; a count past the stock is refused with the code
     * the app takes back its count on (1007).
     */
    private List<JsonObject> fangLines(String goodsContent) throws Refused {
        JsonArray chosen;
        try {
            chosen = com.google.gson.JsonParser.parseString(goodsContent).getAsJsonArray();
        } catch (RuntimeException e) {
            chosen = new JsonArray();
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : chosen) {
            String goodsId = text(element.getAsJsonObject(), "goodsid");
            int nums;
            try {
                nums = Integer.parseInt(text(element.getAsJsonObject(), "num").trim());
            } catch (NumberFormatException e) {
                nums = 0;
            }
            if (nums <= 0) {
                continue;
            }
            if (!records.getAsJsonObject("fang").getAsJsonArray("goods_ids").contains(new com.google.gson.JsonPrimitive(goodsId))) {
                throw new Refused(Refused.NOT_FOUND, "商品不存在");
            }
            JsonObject sku = mallDetail(goodsId).getAsJsonArray("skus").get(0).getAsJsonObject();
            if (nums > sku.get("nums").getAsInt()) {
                throw new Refused(1007, "库存不足");
            }
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", goodsId);
            line.add("sku", sku);
            line.addProperty("nums", nums);
            lines.add(line);
        }
        return lines;
    }

    private static java.math.BigDecimal totalOf(List<JsonObject> lines) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject line : lines) {
            total = total.add(new java.math.BigDecimal(text(line.getAsJsonObject("sku"), "price"))
                    .multiply(java.math.BigDecimal.valueOf(line.get("nums").getAsInt())));
        }
        return total;
    }

    /** "FangOrder.D": CountPackMoneyBean: what the chosen goods cost (no points with them). */
    JsonObject fangTotal(String goodsContent) throws Refused {
        JsonObject answer = new JsonObject();
        answer.addProperty("total", MallArea.money(totalOf(fangLines(goodsContent))));
        answer.addProperty("shoppe_limit", "0");
        answer.addProperty("point_total", "");
        return answer;
    }

    /**
     * "FangOrder.CreateGoodsOrder": the mall order of the chosen goods, waiting to be paid (paid as
     * any mall order, Order.goodsOrderPay), from the self-run shop: a service, nothing sent, written
     * off by a technician by its code (order_cancel_code, the pick-up kind "1020"); the counts leave
     * the stock. Answers its id (CountCreateOrderBean).
     */
    JsonObject orderFangServices(JsonObject user, String goodsContent) throws Refused {
        List<JsonObject> lines = fangLines(goodsContent);
        if (lines.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请添加商品");
        }
        JsonObject mall = store.records("mall");
        String id = store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("uid", text(user, "id"));
        order.addProperty("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(Store.now() * 1000)) + id);
        order.addProperty("addtime", time(Store.now()));
        order.addProperty("status", MallArea.WAIT_PAY);
        order.addProperty("total", MallArea.money(totalOf(lines)));
        order.addProperty("postage", "0.00");
        order.addProperty("coupon_price", "0");
        order.addProperty("order_deliver_type", "1020");
        for (String field : new String[] {"order_is_after", "refund_status", "send_status", "order_point"}) {
            order.addProperty(field, "0");
        }
        order.addProperty("is_cancel", "1");
        order.addProperty("order_cancel_code", String.format("%012d", java.util.concurrent.ThreadLocalRandom.current().nextLong(1_000_000_000_000L)));
        order.addProperty("message", "");
        JsonObject shop = byField(mall.getAsJsonArray("shops"), "uid", "0");
        JsonObject shopInfo = new JsonObject();
        for (String field : new String[] {"uid", "name", "lng", "lat"}) {
            shopInfo.addProperty(field, text(shop, field));
        }
        order.add("shop_info", shopInfo);
        JsonArray orderGoods = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", text(line, "goods_id"));
            JsonObject sku = line.getAsJsonObject("sku");
            JsonObject row = new JsonObject();
            row.addProperty("ogid", store.newId());
            row.addProperty("goods_id", text(line, "goods_id"));
            row.addProperty("spec_id", text(sku, "skuid"));
            row.addProperty("goods_name", text(goods, "name"));
            row.addProperty("image", text(goods, "image"));
            row.addProperty("spec_name", text(sku, "spec_name"));
            row.addProperty("price", text(sku, "price"));
            row.addProperty("nums", text(line, "nums"));
            row.addProperty("postage", "0.00");
            row.add("label_row", new JsonArray());
            row.addProperty("wid", "");
            orderGoods.add(row);
            sku.addProperty("nums", sku.get("nums").getAsInt() - line.get("nums").getAsInt());
        }
        order.add("order_goods", orderGoods);
        mall.getAsJsonArray("orders").add(order);
        JsonObject created = new JsonObject();
        created.addProperty("orderid", id);
        return created;
    }

    /**
     * "FaceAuth.F": FaceVerifyBean: a face check begun for the user on the device the meta info
     * names; its token is what the face check (stubs/zim) and "FaceAuth.Q" take.
     */
    JsonObject faceCheck(String uid, String metaInfo) {
        JsonObject check = new JsonObject();
        check.addProperty("token", "FACE" + store.newId());
        check.addProperty("uid", uid);
        check.addProperty("meta_info", metaInfo);
        check.addProperty("state", "0");
        list("face_checks").add(check);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", text(check, "token"));
        answer.addProperty("state", "0");
        return answer;
    }

    /**
     * "FaceAuth.Q": the outcome of the user's face check. No face-check model can be had here, so
     * whatever the device reports the check is kept as failed (state "2") and the user told so.
     */
    JsonObject faceCheckResult(String uid, String token) throws Refused {
        JsonObject check = byField(list("face_checks"), "token", token);
        found(check, "uid", uid, "认证记录不存在");
        check.addProperty("state", "2");
        throw new Refused(MallArea.REFUSED, "人脸核验未通过：此处没有可用的人脸核验模型");
    }

    /** The partner's fields the sign-up form sends and the application keeps. */
    private static final String[] PARTNER_FIELDS = {"name", "sex", "age", "stature", "weight", "province", "city", "area",
        "province_id", "city_id", "area_id", "address", "longitude", "latitude", "mobile", "remark"};

    /**
     * "MassageTechnician.A": BearInfoBean: the zone's partner terms (the deposit) and the user's
     * partner data: the application (status "0" waiting, "1" taken on, "2" turned down; none while
     * its deposit is unpaid), or a technician's own record; is_pay "1" once there is nothing left to pay.
     */
    JsonObject partnerInfo(JsonObject user) {
        String uid = text(user, "id");
        JsonObject bear = records.getAsJsonObject("bear");
        JsonObject application = byField(list("massage_applications"), "uid", uid);
        JsonObject technician = byField(list("massage_technicians"), "uid", uid);
        JsonObject mine = application != null ? application : technician;
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        for (String field : PARTNER_FIELDS) {
            info.addProperty(field, text(mine, field));
        }
        if (mine == null) {
            info.addProperty("mobile", text(user, "mobile"));
        }
        info.add("images", mine != null && mine.has("images") ? mine.get("images").deepCopy() : new JsonArray());
        boolean paid = technician != null || "1".equals(text(application, "is_pay"));
        info.addProperty("status", technician != null ? "1" : paid ? text(application, "status") : "");
        info.addProperty("is_pay", paid ? "1" : "0");
        info.addProperty("hxx_earnest_money", text(bear, "partner_deposit"));
        info.addProperty("hxx_agreement", "");
        info.addProperty("hxx_agreement_url", "");
        return info;
    }

    /**
     * "MassageTechnician.S": the user's partner data sent: a new application waits for a technician
     * manager (status "0"); one turned down is sent again; a technician's own record is updated.
     * While the zone asks a deposit (partner_deposit) the new application is unpaid (is_pay "0") and
     * its id is answered as the order to pay; "" when nothing is left to pay.
     */
    String applyPartner(JsonObject user, Call call) throws Refused {
        call.require("name", "请输入姓名");
        call.require("age", "请输入年龄");
        call.require("mobile", "请输入手机号");
        String uid = text(user, "id");
        JsonObject technician = byField(list("massage_technicians"), "uid", uid);
        JsonObject application = byField(list("massage_applications"), "uid", uid);
        JsonObject mine = technician != null ? technician : application;
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("id", store.newId());
            mine.addProperty("uid", uid);
            list("massage_applications").add(mine);
        }
        for (String field : PARTNER_FIELDS) {
            mine.addProperty(field, call.param(field));
        }
        JsonArray images = new JsonArray();
        for (String image : call.param("images").split(",")) {
            if (!image.trim().isEmpty()) {
                images.add(image.trim());
            }
        }
        mine.add("images", images);
        if (mine != technician) {
            mine.addProperty("status", WAITING);
            mine.addProperty("add_time", time(Store.now()));
            if (!"1".equals(text(mine, "is_pay"))) {
                String deposit = text(records.getAsJsonObject("bear"), "partner_deposit");
                boolean owes = new BigDecimal(deposit.isEmpty() ? "0" : deposit).signum() > 0;
                mine.addProperty("hxx_earnest_money", owes ? deposit : "0.00");
                mine.addProperty("is_pay", owes ? "0" : "1");
                return owes ? text(mine, "id") : "";
            }
        }
        return "";
    }

    /** The user's partner application of the id that is still to be paid. */
    private JsonObject unpaidApplication(JsonObject user, String orderId) throws Refused {
        JsonObject application = byField(list("massage_applications"), "id", orderId);
        if (application == null || !text(application, "uid").equals(text(user, "id"))) {
            throw new Refused(Refused.NOT_FOUND, "订单不存在");
        }
        if ("1".equals(text(application, "is_pay"))) {
            throw new Refused(Refused.NOT_FOUND, "订单已支付");
        }
        return application;
    }

    /** "MassagePay.G": DomainPayChannelBean: the deposit, the user's balance and the pay ways (type 3 the balance, 2 WeChat, 1 Alipay). */
    JsonObject depositPayWays(JsonObject user, String orderId) throws Refused {
        JsonObject application = unpaidApplication(user, orderId);
        JsonArray ways = new JsonArray();
        for (JsonElement element : store.records("mall").getAsJsonArray("pay_ways")) {
            JsonObject way = element.getAsJsonObject().deepCopy();
            String type = "balance".equals(text(way, "id")) ? "3" : "wx".equals(text(way, "id")) ? "2" : "ali".equals(text(way, "id")) ? "1" : "";
            if (!type.isEmpty()) {
                way.addProperty("type", type);
                ways.add(way);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("money", text(application, "hxx_earnest_money"));
        answer.addProperty("remark", "技师入驻保证金");
        answer.addProperty("balance", text(user, "balance"));
        answer.add("paylist", ways);
        return answer;
    }

    /**
     * "MassagePay.D": the deposit paid from the balance with the pay password (the wallet's); the
     * application then waits for the technician managers. WeChat and Alipay can't be had here: unpaid.
     */
    void payDeposit(JsonObject user, String orderId, String type, String payPassword) throws Refused {
        JsonObject application = unpaidApplication(user, orderId);
        if (!"3".equals(type)) {
            throw new Refused(Refused.NOT_FOUND, "未安装" + ("2".equals(type) ? "微信" : "支付宝") + "，订单未支付");
        }
        WalletProfileArea.of(store).payFromBalance(user, new BigDecimal(text(application, "hxx_earnest_money")), payPassword);
        application.addProperty("is_pay", "1");
        application.addProperty("pay_time", time(Store.now()));
    }

    /** Refuses unless the user is one of the zone's technician managers. */
    private void checkManager(String uid) throws Refused {
        if (!records.getAsJsonObject("bear").getAsJsonArray("managers").contains(new com.google.gson.JsonPrimitive(uid))) {
            throw new Refused(Refused.NOT_FOUND, "您不是技师经理");
        }
    }

    /**
     * "MassageAdmin.L": BeanTechnicianManagerBean: the partner applications a technician manager
     * reviews, once their deposit is paid (type "1" all, "2" waiting, "3" reviewed), newest first, by name, phone or 秀员号, with the
     * counts; each with the bookings served (none paid to a technician here: service_income 0.00).
     */
    JsonObject partnerApplications(String uid, String type, String keyword, int page) throws Refused {
        checkManager(uid);
        List<JsonObject> rows = new ArrayList<>();
        int waiting = 0;
        int all = 0;
        for (JsonElement element : list("massage_applications")) {
            JsonObject application = element.getAsJsonObject();
            if (!"1".equals(text(application, "is_pay"))) {
                continue;
            }
            boolean waits = WAITING.equals(text(application, "status"));
            all++;
            waiting += waits ? 1 : 0;
            String xycode = text(store.accounts.byId(text(application, "uid")), "xycode");
            if (("2".equals(type) && !waits) || ("3".equals(type) && waits)
                    || !(text(application, "name") + " " + text(application, "mobile") + " " + xycode).contains(keyword)) {
                continue;
            }
            int served = 0;
            for (JsonElement booking : list("massage_orders")) {
                served += text(application, "uid").equals(text(booking.getAsJsonObject(), "technician_uid"))
                        && SERVED.equals(text(booking.getAsJsonObject(), "status")) ? 1 : 0;
            }
            JsonObject row = application.deepCopy();
            row.addProperty("order_num", String.valueOf(served));
            row.addProperty("service_income", "0.00");
            rows.add(0, row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all_num", String.valueOf(all));
        answer.addProperty("wait_num", String.valueOf(waiting));
        answer.addProperty("finish_num", String.valueOf(all - waiting));
        answer.add("item", pageOf(rows, page));
        return answer;
    }

    /** "MassageAdmin.V": a waiting application taken on (the user becomes one of the zone's technicians) or turned down. */
    void reviewPartner(String uid, String applicantUid, boolean pass) throws Refused {
        checkManager(uid);
        JsonObject application = byField(list("massage_applications"), "uid", applicantUid);
        if (application == null || !WAITING.equals(text(application, "status")) || !"1".equals(text(application, "is_pay"))) {
            throw new Refused(Refused.NOT_FOUND, "申请不存在或已审核");
        }
        application.addProperty("status", pass ? TAKEN_ON : TURNED_DOWN);
        if (pass) {
            JsonObject technician = new JsonObject();
            technician.addProperty("uid", applicantUid);
            for (String field : PARTNER_FIELDS) {
                technician.addProperty(field, text(application, field));
            }
            technician.add("images", application.get("images").deepCopy());
            technician.addProperty("image", "");
            technician.addProperty("service_image", "");
            technician.addProperty("favorable_rate", "100%");
            technician.addProperty("distance", "");
            list("massage_technicians").add(technician);
        }
    }
}
