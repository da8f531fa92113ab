/*
 * Holds the base request path shared by every CollectController endpoint.
 */
package com.melnelor.pcc.collect.controller;

/**
 * 资源收藏
 */
public class CollectRestURL {

    public static final String V1 = "pcc/collect/v1";

}
