package com.selsalor.cashclient.push.ws.bean;

/**
 * 小票内容: the ticket part of a pushed print job (PushPrintBean). Nothing reads its fields.
 */
public class PrintContent {
}
