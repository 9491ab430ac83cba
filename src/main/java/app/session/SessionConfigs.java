/*
 * Immutable value of five session settings, each nullable to stand for an unset value. equals,
 * hashCode and toString all cover every field in declaration order, so two instances with the same
 * field values compare equal and hash alike.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
   public final Boolean sessionEnabled;
   public final Double sessionSamplingRate;
   public final Integer sessionRestartTimeout;
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;

   public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      this.sessionEnabled = sessionEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionRestartTimeout = sessionRestartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when all five fields match under Intrinsics.areEqual, which treats two nulls as
      // equal and a null against a value as unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs that = (SessionConfigs)other;
         if (!Intrinsics.areEqual(this.sessionEnabled, that.sessionEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionSamplingRate, that.sessionSamplingRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionRestartTimeout, that.sessionRestartTimeout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDuration, that.cacheDuration)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cacheUpdatedTime, that.cacheUpdatedTime);
         }
      }
   }

   @Override
   public final int hashCode() {
      Boolean enabled = this.sessionEnabled;
      // Computes (((h1*31+h2)*31+h3)*31+h4)*31+h5 with 0 for each null field. With every field
      // null the result is 0, and with only cacheDuration = 1 it is 1*31 = 31.
      int lastHash = 0;
      int fieldHash;
      if (enabled == null) {
         fieldHash = 0;
      } else {
         fieldHash = enabled.hashCode();
      }

      int hash = fieldHash * 31;
      Double samplingRate = this.sessionSamplingRate;
      if (samplingRate == null) {
         fieldHash = 0;
      } else {
         fieldHash = samplingRate.hashCode();
      }

      int partial = (hash + fieldHash) * 31;
      Integer intValue = this.sessionRestartTimeout;
      if (intValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = intValue.hashCode();
      }

      // Locals are reused across steps: from here fieldHash carries the running total, and partial
      // briefly holds the cacheDuration hash.
      fieldHash = (partial + fieldHash) * 31;
      intValue = this.cacheDuration;
      if (intValue == null) {
         partial = 0;
      } else {
         partial = intValue.hashCode();
      }

      fieldHash = (fieldHash + partial) * 31;
      Long updatedTime = this.cacheUpdatedTime;
      if (updatedTime != null) {
         lastHash = updatedTime.hashCode();
      }

      // int multiplication wraps on overflow, so any int, including a negative one, can come out.
      return fieldHash + lastHash;
   }

   @Override
   public final String toString() {
      // Gives, for example, SessionConfigs(sessionEnabled=true, sessionSamplingRate=0.5,
      // sessionRestartTimeout=null, cacheDuration=null, cacheUpdatedTime=null), with null fields
      // printed as null.
      StringBuilder builder = new StringBuilder("SessionConfigs(sessionEnabled=");
      builder.append(this.sessionEnabled);
      builder.append(", sessionSamplingRate=");
      builder.append(this.sessionSamplingRate);
      builder.append(", sessionRestartTimeout=");
      builder.append(this.sessionRestartTimeout);
      builder.append(", cacheDuration=");
      builder.append(this.cacheDuration);
      builder.append(", cacheUpdatedTime=");
      builder.append(this.cacheUpdatedTime);
      builder.append(')');
      return builder.toString();
   }
}
