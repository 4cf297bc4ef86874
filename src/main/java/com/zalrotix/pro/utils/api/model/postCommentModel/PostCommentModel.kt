package com.zalrotix.pro.utils.api.model.postCommentModel

/**
 * Only the HTTP status of this reply is checked; the body is never read.
 */
class PostCommentModel
