/*
 * Static helpers that forward Object methods and array cloning to the object passed as the first
 * argument, so each call behaves like the matching instance call; a null receiver throws
 * NullPointerException.
 */
package clr.runtime.javautils;

public class JavaObjectWrapper {

	public static Object Create() {
		return new Object();
	}

	public static String toString(Object o) {
		return o.toString();
	}

	public static Class getClass(Object o) {
		return o.getClass();
	}

	public static int hashCode(Object o) {
		return o.hashCode();
	}

	public static boolean equals(Object o1, Object o2) {
		return o1.equals(o2);
	}

	/**
	 * Array clones are shallow: element references are shared, and each primitive overload returns
	 * a new array of the same type.
	 */
	public static Object[] clone(Object[] arr) {
		return (Object[]) arr.clone();
	}

	public static boolean[] clone(boolean[] arr) {
		return (boolean[]) arr.clone();
	}

	public static byte[] clone(byte[] arr) {
		return (byte[]) arr.clone();
	}

	public static short[] clone(short[] arr) {
		return (short[]) arr.clone();
	}

	public static char[] clone(char[] arr) {
		return (char[]) arr.clone();
	}

	public static int[] clone(int[] arr) {
		return (int[]) arr.clone();
	}

	public static long[] clone(long[] arr) {
		return (long[]) arr.clone();
	}

	public static float[] clone(float[] arr) {
		return (float[]) arr.clone();
	}

	public static double[] clone(double[] arr) {
		return (double[]) arr.clone();
	}

}
