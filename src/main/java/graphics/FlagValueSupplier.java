/*
 * Returns one configuration value, chosen by a fixed flagType number, from one of several flag
 * holders in the measurement package. getValue groups its cases by result type: most return a
 * Boolean, some a Long, some a Long narrowed to an Integer, and two branches return a String.
 * resolveString ignores its arguments. An instance reads the same flag on every call, so callers
 * choose the value by the number they pass at construction.
 */
package graphics;

import app.telemetry.ValueSupplier;
import measurement.ConfigSource;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3;
import com.google.android.gms.internal.measurement.TriggerFlagsHolder;
import com.google.android.gms.internal.measurement.TriggerFlags;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.ConfigFlagsHolder;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.ConfigFlags;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;

public class FlagValueSupplier implements ConfigSource, ValueSupplier {
	/**
	 * Read only by the switch in getValue; any value outside 2 to 28 falls through to the default
	 * branch.
	 */
	public final int flagType;

	public FlagValueSupplier(final int flagType) {
		this.flagType = flagType;
	}

	@Override
	public Object getValue() {
		// Cases with the same owner, such as 3 and 4 on r3_2 or the ConfigFlags cases on
		// ConfigFlagsHolder, make the same supplier.get() call first.
		switch (flagType) {
			case 2: {
				// Each case calls supplier.get() on its owner before reading the flag; the result is
				// discarded, and only the call and its order matter.
				e3_2.supplier.get();
				final Boolean enabled = (Boolean) g3_2.a.get();
				// getClass() throws NullPointerException when the flag holds null, so the Boolean
				// cases never return null; the cast throws ClassCastException if the stored value
				// is not a Boolean.
				enabled.getClass();
				return enabled;
			}
			case 3: {
				r3_2.supplier.get();
				final Boolean enabled = (Boolean) t3_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 4: {
				r3_2.supplier.get();
				final Boolean enabled = (Boolean) t3_2.b.get();
				enabled.getClass();
				return enabled;
			}
			case 5: {
				a3_2.supplier.get();
				final Boolean enabled = (Boolean) b3_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 6: {
				ConfigFlagsHolder.supplier.get();
				// The Long is unboxed and cast to int, keeping only the low 32 bits, so
				// 4294967297L becomes 1; a null value throws NullPointerException during unboxing.
				// The int is boxed to Integer on return.
				return (int) ((Long) ConfigFlags.e0.get()).longValue();
			}
			case 7: {
				h4_2.supplier.get();
				final Boolean enabled = (Boolean) j4_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 8: {
				I3_2.supplier.get();
				final Boolean enabled = (Boolean) K3.a.get();
				enabled.getClass();
				return enabled;
			}
			case 9: {
				TriggerFlagsHolder.supplier.get();
				final Boolean enabled = (Boolean) TriggerFlags.i.get();
				enabled.getClass();
				return enabled;
			}
			case 10: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.i0.get()).longValue();
			}
			case 11: {
				a4_2.supplier.get();
				final Boolean enabled = (Boolean) c4_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 12: {
				m4_2.supplier.get();
				final Boolean enabled = (Boolean) o4_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 13: {
				C3_2.supplier.get();
				final Boolean enabled = (Boolean) E3_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 14: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.h0.get()).longValue();
			}
			case 15: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.p.get()).longValue();
			}
			case 16: {
				ConfigFlagsHolder.supplier.get();
				// Unlike the Boolean and Long cases there is no null check here, so a null value
				// is returned as null.
				return (String) ConfigFlags.q0.get();
			}
			case 17: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.b.get();
				// Long cases return the boxed value unchanged, after the same getClass() null
				// check as the Boolean cases.
				value.getClass();
				return value;
			}
			case 18: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.P.get();
				value.getClass();
				return value;
			}
			case 19: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.L.get()).longValue();
			}
			case 20: {
				TriggerFlagsHolder.supplier.get();
				final Boolean enabled = (Boolean) TriggerFlags.a.get();
				enabled.getClass();
				return enabled;
			}
			case 21: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.y.get();
				value.getClass();
				return value;
			}
			case 22: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.b0.get();
				value.getClass();
				return value;
			}
			case 23: {
				g4_2.supplier.get();
				final Boolean enabled = (Boolean) i4_2.a.get();
				enabled.getClass();
				return enabled;
			}
			case 24: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.x.get();
				value.getClass();
				return value;
			}
			case 25: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.e.get();
				value.getClass();
				return value;
			}
			case 26: {
				ConfigFlagsHolder.supplier.get();
				final Long value = (Long) ConfigFlags.p0.get();
				value.getClass();
				return value;
			}
			case 27: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.m.get()).longValue();
			}
			case 28: {
				ConfigFlagsHolder.supplier.get();
				return (int) ((Long) ConfigFlags.r.get()).longValue();
			}
			// Reached for every flagType not listed above, such as 0, 1, 29 or a negative number;
			// it returns a String without a null check.
			default: {
				ConfigFlagsHolder.supplier.get();
				return (String) ConfigFlags.g.get();
			}
		}
	}

	/**
	 * Always returns null, whatever name and fallback are passed; the fallback is not returned.
	 */
	@Override
	public String resolveString(final String name, final String fallback) {
		return null;
	}
}
