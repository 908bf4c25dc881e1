/*
 * Wraps item, a list of UniversalGoodsBean entries. In the sample, each entry carries prices, an
 * exchange type, a spec text, form values, an href, and a nested content list of title, image,
 * type and path records. The two sample items differ only in id, name and exchange_type.
 */
package com.belvito.common.bean;

import java.util.List;

public class ExchangePackBean {

    /**
     * item : [{"uid":"568212","prices":"0.01","goods_id":"3","status":"1","is_pay":"1","shoppe_limit":"0","point":"1","name":"测试商品3","exchange_type":"1","spec":"第一个属性-第一个值","form":"1500","form_price":"1.00","href":"/sphere/goodsDetail?id=3","id":"3","content":[{"title":"福报","title_img":"/public/static/app/sphere/creditCard/wf.png","type":"1","path":""}]},{"uid":"568212","prices":"0.01","goods_id":"4","status":"1","is_pay":"1","shoppe_limit":"0","point":"1","name":"测试商品4","exchange_type":"2","spec":"第一个属性-第一个值","form":"1500","form_price":"1.00","href":"/sphere/goodsDetail?id=4","id":"4","content":[{"title":"福报","title_img":"/public/static/app/sphere/creditCard/wf.png","type":"1","path":""}]}]
     */

    public List<UniversalGoodsBean> item;
}
