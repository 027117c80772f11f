/*
 * One order the game hands to the pay proxy: server, player, balance, the game's order serial,
 * product fields, extra info, a result callback and a price kept as text in yuan. Only the price
 * getter does any work: it can convert the price to fen on the way out.
 */
package com.velnevel.game.api.common;

import com.velnevel.game.api.connector.IHandleCallback;

import java.math.BigDecimal;

/**
 * 一笔订单
 */
public class LHPayInfo {
    private IHandleCallback payCallback;
    private String serverId;
    private String playerId;
    private String balance;
    private String orderSerial;
    private String productName;
    private String productDes;
    private String productId;
    private String extenInfo;
    /** 价格，单位元 */
    private String productPrice;

    public IHandleCallback getPayCallback() {
        return payCallback;
    }

    public void setPayCallback(IHandleCallback payCallback) {
        this.payCallback = payCallback;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrderSerial() {
        return orderSerial;
    }

    public void setOrderSerial(String orderSerial) {
        this.orderSerial = orderSerial;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExtenInfo() {
        return extenInfo;
    }

    public void setExtenInfo(String extenInfo) {
        this.extenInfo = extenInfo;
    }

    /**
     * @param isFen true返回分，false返回元
     */
    public String getProductPrice(boolean isFen) {
        // Fen conversion: "6" moves to 600, stripTrailingZeros turns that into 6E+2, and
        // toPlainString prints "600"; "6.50" gives "650" and "0.015" gives "1.5". A null or
        // non-numeric price makes the BigDecimal constructor throw.
        if (isFen) {
            return new BigDecimal(productPrice).movePointRight(2).stripTrailingZeros().toPlainString();
        }
        // The yuan path returns the stored text unchanged, including null.
        return productPrice;
    }

    /** @param productPrice 价格，单位元 */
    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
