/*
 * Holds a numeric status and a message as mutable properties.
 */
package com.library.lucklibrary.net.bean

class HttpErrorBean(var status: Int, var message:String)
