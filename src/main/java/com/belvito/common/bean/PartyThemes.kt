/*
 * Holds a theme catalogue: two integer counters, a nullable list of hot names with status flags,
 * and a nullable list of themes. Themes and Tots are plain records. isSelect is the only boolean
 * field, starting false.
 */
package com.belvito.common.bean

class PartyThemes {
    //status 1新上线,2热门
    /**
     * hots : [{"name":"超可爱","status":1},{"name":"告白气球","status":1},{"name":"超级话唠","status":2},{"name":"昨日青空","status":1},{"name":"表白墙","status":2}]
     * partyChances : 1
     * xiuDiamond : 100
     * themes : [{"id":4,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":5,"name":"超可爱2","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":0,"price":10,"isSelect":false},{"id":6,"name":"超可爱4","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":7,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":8,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":9,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":10,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":11,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":12,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false},{"id":13,"name":"超可爱","resourcePackage":"upload/party/theme/20220401/624592ac2e2c54a5.zip","version":"8","backgroundColor":"ff3e00","isPayTheme":1,"price":10,"isSelect":false}]
     */
    var partyChances //次数
            = 0
    var xiuDiamond //比数量
            = 0
    /**
     * Both lists stay null until assigned, so readers must handle null separately from an empty
     * list.
     */
    var hots: List<Tots>? = null
    var themes: List<Themes>? = null

    /**
     * id and version are strings even though the sample values are numeric, so compare them as
     * text, not as numbers.
     */
    class Themes {
        /**
         * id : 4
         * name : 超可爱
         * resourcePackage : upload/party/theme/20220401/624592ac2e2c54a5.zip
         * version : 8
         * backgroundColor : ff3e00
         * isPayTheme : 1
         * price : 10
         * isSelect : false
         */
        var id = ""
        var name = ""
        var resourcePackage = ""
        var version = ""
        /**
         * The sample value ff3e00 has no leading '#', which Android's Color.parseColor requires,
         * so the text must be prefixed before parsing.
         */
        var backgroundColor = ""
        /**
         * Price does not decide whether a theme is paid: the sample theme with id 5 has isPayTheme
         * 0 and price 10.
         */
        var isPayTheme = 0 //0免费，1收费
        var price = 0
        /**
         * This is a var that starts false for every theme, so a selection can be marked on the
         * item itself.
         */
        var isSelect = false
    }

    class Tots {
        /**
         * name : 超可爱
         * status : 1
         */
        var name: String = ""
        /**
         * The default 0 matches neither of the two values in the note.
         */
        var status = 0 //1新上线  2热门
    }
}
