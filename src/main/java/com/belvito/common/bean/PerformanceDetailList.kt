/*
 * Mutable holder with a total string and a nullable list of records, each with an Int status and
 * fields that default to empty strings.
 */
package com.belvito.common.bean

class PerformanceDetailList {
    var total:String="";
    var list:List<PerformanceVo>?=null;

    class PerformanceVo{
        var status:Int =0;
        var orderno:String="";
        var addtime:String="";
        var avatar:String="";
        var user_nicename:String="";
        var xycode:String="";
        var money:String="";
        var total:String="";
    }
}
