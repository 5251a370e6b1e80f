/*
 * An immutable amount held in fen, where multiply returns a new instance and yuan are found by
 * dividing by 100.
 */
package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of RMB, kept in fen.
 */
public final class SFMoney {
    private static final BigDecimal FEN_PER_YUAN = new BigDecimal(100);

    private final BigDecimal fen;

    private SFMoney(BigDecimal fen) {
        this.fen = fen;
    }

    public static SFMoney createFromRMBFen(BigDecimal fen) {
        return new SFMoney(fen);
    }

    public SFMoney multiply(BigDecimal factor) {
        return new SFMoney(fen.multiply(factor));
    }

    public BigDecimal valueOfRMBYuan() {
        // Rounds half up to two places. For example, 12345 fen gives 123.45, and 0.5 fen gives
        // 0.01.
        return fen.divide(FEN_PER_YUAN, 2, RoundingMode.HALF_UP);
    }
}
