// Stand-in for the host's monetary amount: an immutable amount in one currency.
package gw.pl.currency;

import gw.api.financials.IMoney;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import typekey.Currency;

public final class MonetaryAmount implements IMoney {
  private final BigDecimal amount;
  private final Currency currency;

  public MonetaryAmount(BigDecimal amount, Currency currency) {
    this.amount = amount;
    this.currency = currency;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public Currency getCurrency() {
    return currency;
  }

  /** Adding another currency's amount throws. */
  public MonetaryAmount add(MonetaryAmount other) {
    if (!currency.equals(other.currency)) {
      throw new IllegalArgumentException("Cannot add " + other.currency + " to " + currency);
    }
    return new MonetaryAmount(amount.add(other.amount), currency);
  }

  /** Rounded half up to the currency's digits. */
  public MonetaryAmount divide(BigDecimal divisor) {
    int digits = java.util.Currency.getInstance(currency.getCode().toUpperCase(Locale.ROOT)).getDefaultFractionDigits();
    return new MonetaryAmount(amount.divide(divisor, digits, RoundingMode.HALF_UP), currency);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MonetaryAmount && ((MonetaryAmount) o).amount.compareTo(amount) == 0
        && ((MonetaryAmount) o).currency.equals(currency);
  }

  @Override
  public int hashCode() {
    return amount.stripTrailingZeros().hashCode() * 31 + currency.hashCode();
  }

  @Override
  public String toString() {
    return amount.toPlainString() + " " + currency.getCode().toUpperCase(Locale.ROOT);
  }
}
