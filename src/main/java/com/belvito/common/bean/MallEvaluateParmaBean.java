package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优悦测试传 服务器 参数
 */
public class MallEvaluateParmaBean implements Serializable {

    /**
     * topic_id : 3                    问题ID
     * topic_content : 有个针织衫太喜欢了，手心手背都是肉~  皮肤说，这个也喜欢..
     * selected_option : ["f","h"]
     */

    public String topic_id;
    public String topic_content;
    public List<String> selected_option;


}
