package graphics;

import measurement.ConfigSource;
import measurement.ValueProvider;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;

/**
 * Returns one value chosen by flagType; resolveString always returns null.
 */
public class FlagValueSupplier implements ConfigSource, ValueProvider {
	public final int flagType;

	public FlagValueSupplier(final int flagType) {
		this.flagType = flagType;
	}

	@Override
	public Object getValue() {
		// Boolean and Long results are null-checked with getClass, which throws
		// NullPointerException on null. Int cases narrow a long by keeping its low 32 bits, so
		// 4294967297L becomes 1. String cases return without a null check.
		switch (flagType) {
			case 2: {
				// Each case calls v.get() on its owner before reading the flag; the result is
				// discarded, and only the call and its order matter.
				e3_2.v.get();
				final Boolean enabled = (Boolean) g3_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 3: {
				r3_2.v.get();
				final Boolean enabled = (Boolean) t3_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 4: {
				r3_2.v.get();
				final Boolean enabled = (Boolean) t3_2.b.a();
				enabled.getClass();
				return enabled;
			}
			case 5: {
				a3_2.v.get();
				final Boolean enabled = (Boolean) b3_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 6: {
				f3_2.v.get();
				// Narrowing cast; values outside the int range wrap rather than fail.
				return (int) ((Long) h3_2.e0.a()).longValue();
			}
			case 7: {
				h4_2.v.get();
				final Boolean enabled = (Boolean) j4_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 8: {
				I3_2.v.get();
				final Boolean enabled = (Boolean) K3.a.a();
				enabled.getClass();
				return enabled;
			}
			case 9: {
				P3_2.v.get();
				final Boolean enabled = (Boolean) R3_2.i.a();
				enabled.getClass();
				return enabled;
			}
			case 10: {
				f3_2.v.get();
				return (int) ((Long) h3_2.i0.a()).longValue();
			}
			case 11: {
				a4_2.v.get();
				final Boolean enabled = (Boolean) c4_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 12: {
				m4_2.v.get();
				final Boolean enabled = (Boolean) o4_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 13: {
				C3_2.v.get();
				final Boolean enabled = (Boolean) E3_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 14: {
				f3_2.v.get();
				return (int) ((Long) h3_2.h0.a()).longValue();
			}
			case 15: {
				f3_2.v.get();
				return (int) ((Long) h3_2.p.a()).longValue();
			}
			case 16: {
				f3_2.v.get();
				// Unlike the Boolean and Long cases, there is no null check here.
				return (String) h3_2.q0.a();
			}
			case 17: {
				f3_2.v.get();
				final Long value = (Long) h3_2.b.a();
				value.getClass();
				return value;
			}
			case 18: {
				f3_2.v.get();
				final Long value = (Long) h3_2.P.a();
				value.getClass();
				return value;
			}
			case 19: {
				f3_2.v.get();
				return (int) ((Long) h3_2.L.a()).longValue();
			}
			case 20: {
				P3_2.v.get();
				final Boolean enabled = (Boolean) R3_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 21: {
				f3_2.v.get();
				final Long value = (Long) h3_2.y.a();
				value.getClass();
				return value;
			}
			case 22: {
				f3_2.v.get();
				final Long value = (Long) h3_2.b0.a();
				value.getClass();
				return value;
			}
			case 23: {
				g4_2.v.get();
				final Boolean enabled = (Boolean) i4_2.a.a();
				enabled.getClass();
				return enabled;
			}
			case 24: {
				f3_2.v.get();
				final Long value = (Long) h3_2.x.a();
				value.getClass();
				return value;
			}
			case 25: {
				f3_2.v.get();
				final Long value = (Long) h3_2.e.a();
				value.getClass();
				return value;
			}
			case 26: {
				f3_2.v.get();
				final Long value = (Long) h3_2.p0.a();
				value.getClass();
				return value;
			}
			case 27: {
				f3_2.v.get();
				return (int) ((Long) h3_2.m.a()).longValue();
			}
			case 28: {
				f3_2.v.get();
				return (int) ((Long) h3_2.r.a()).longValue();
			}
			// Any flagType not listed above, including 0, 1 and negative values, lands here and
			// returns a String.
			default: {
				f3_2.v.get();
				return (String) h3_2.g.a();
			}
		}
	}

	@Override
	public String resolveString(final String name, final String fallback) {
		// Both arguments are ignored; not even the fallback is returned.
		return null;
	}
}
