/*
 * Holds one paged list of TxRecodeItemBean records plus nullable paging counters.
 */
package com.net.petbetu.bean

/*
* 提现记录列表*/
class TxRecodeBean {
    var hasPreviousPage: Boolean? = null
    var list: List<TxRecodeItemBean>? = null
    var pages: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    /**
     * The non-null defaults describe a first page that is not last and has no next page.
     */
    var isFirstPage: Boolean = true
    var isLastPage: Boolean = false
    var hasNextPage: Boolean = false
}
