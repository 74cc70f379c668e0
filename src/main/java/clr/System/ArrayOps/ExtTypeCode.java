/*
 * Extra element type codes above the primitive range 1–14, returned for value-type and
 * multidimensional arrays.
 */
package clr.System.ArrayOps;

import clr.compiler.ITypeable;

public class ExtTypeCode {
    public ExtTypeCode(ITypeable typeable) {
    }

    public ExtTypeCode() {
    }

    public final static int ValueType = 20;
    public final static int MultiDimArray = 21;
}
