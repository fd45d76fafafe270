package com.net.common.bean

/**
 *
 * id				文章id
 * title			标题
 * image			列表小图标
 * type				文章类型【1文章2视频】
 * content			文章内容
 * readCount		阅读数量
 * createDate		更新日期
 *
 * headImage		头像地址
 * linkUrl			文章链接地址
 * nickName			姓名
 */
class ArticleListBean {
    var id: String? = null

    var title: String? = null

    var image: String? = null

    /**
     * The type code is kept as a String, so compare it against "1" or "2" as text, not as an Int.
     */
    var type: String? = null

    var content: String? = null

    var readCount: String? = null

    var createDate: String? = null

    var headImage: String? = null

    var linkUrl: String? = null

    var nickName :String?= null


}
