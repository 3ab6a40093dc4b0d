/*
 * Describes one item within a set meal as plain fields with getters and setters, with no logic
 * beyond storing and returning values.
 */
package com.lanrobex.cateringmobile.common.bean;

//套餐信息

/**
 * 获取套餐信息
 * GoodsType, 1.单品，2.分组，3.套餐,4:组合,5:多规格,6:加工品
 */
public class ComboGoodsInfo {
   private String ComboID;
   /**
    * GoodsType is a bare int; nothing here rejects values outside the codes listed above, and an
    * unset field reads 0, which matches none of them.
    */
   private int GoodsType;
   private String GoodsID;
   private String GoodsCode;
   private String GoodsName;
   /**
    * Qty is a double, so fractional quantities such as 0.5 can be stored.
    */
   private double Qty;
   /**
    * CompID is numeric while ShopID and the other identifiers are strings, so they cannot be
    * compared directly.
    */
   private int CompID;
   private String ShopID;
   private String Id;
   private int EffectiveType;
   /**
    * EffectiveType and EffectiveValue both read 0 until their setters are called.
    */
   private int EffectiveValue;

   public String getComboID() {
      return ComboID;
   }

   public void setComboID(String comboID) {
      ComboID = comboID;
   }

   public int getGoodsType() {
      return GoodsType;
   }

   public void setGoodsType(int goodsType) {
      GoodsType = goodsType;
   }

   public String getGoodsID() {
      return GoodsID;
   }

   public void setGoodsID(String goodsID) {
      GoodsID = goodsID;
   }

   public String getGoodsCode() {
      return GoodsCode;
   }

   public void setGoodsCode(String goodsCode) {
      GoodsCode = goodsCode;
   }

   public String getGoodsName() {
      return GoodsName;
   }

   public void setGoodsName(String goodsName) {
      GoodsName = goodsName;
   }

   public double getQty() {
      return Qty;
   }

   public void setQty(double qty) {
      Qty = qty;
   }

   public int getCompID() {
      return CompID;
   }

   public void setCompID(int compID) {
      CompID = compID;
   }

   public String getShopID() {
      return ShopID;
   }

   public void setShopID(String shopID) {
      ShopID = shopID;
   }

   public String getId() {
      return Id;
   }

   public void setId(String id) {
      Id = id;
   }

   public int getEffectiveType() {
      return EffectiveType;
   }

   public void setEffectiveType(int effectiveType) {
      EffectiveType = effectiveType;
   }

   public int getEffectiveValue() {
      return EffectiveValue;
   }

   public void setEffectiveValue(int effectiveValue) {
      EffectiveValue = effectiveValue;
   }
}
