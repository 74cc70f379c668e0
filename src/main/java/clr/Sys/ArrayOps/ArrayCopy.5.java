/*
 * Builds the reflection metadata for the array-copy routines. The nested __Attrib type receives a
 * lower-cased method name and returns an array of MethodData descriptors, one per overload. It
 * fills them by calling the CreateMethodData and createParameterInfo helpers with fixed names,
 * parameter type strings and positions. Each name branch allocates an array sized to its exact
 * overload count, fills every slot in order and returns at once, and an unknown name falls through
 * to null. The last argument of every descriptor is a running number, and the values 0 to 170 each
 * appear exactly once across all branches, so the Copy and LCopy tables interleave. No state is
 * kept between calls: every call builds fresh arrays and descriptors.
 */
package clr.Sys.ArrayOps;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;

/**
 * ArrayCopy declares no fields or methods of its own; the only member written here is the nested
 * __Attrib metadata class, which lists the Copy, LCopy and helper signatures by name, parameter
 * type string and position.
 */
public class ArrayCopy extends ArrayMethods implements Cloneable, ITypeableImplementable {
    /**
     * Reflection metadata for the overload families of this class, looked up by lower-case method name.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Compares name against lower-case literals with the case-sensitive String.equals, so a
         * name such as "Copy" with a capital letter matches nothing and yields null. A null name
         * throws NullPointerException at the first comparison. Each branch returns at once, so at
         * most one table is built per call, and every call allocates new descriptor arrays rather
         * than reusing earlier ones.
         */
        @Override
        protected clr.compiler.MethodData[] createMethodData(String name) {
            // gpt is scratch shared by every entry. It is passed to each createParameterInfo call
            // and again as the generic-parameter argument of CreateMethodData. Because every entry
            // resets it to null and never assigns it, each overload is registered with no generic
            // parameters. A generic overload would have to assign gpt after its reset and before
            // its ParameterInfo array is built, since that array reads gpt when it is constructed.
            GenericParameterType[] gpt;
            // The Copy family has 149 overloads in slots 0 to 148, while their running numbers run
            // from 0 to 163. The 15 numbers in between (5, 21, 25, 36, 45, 58, 66, 77, 84, 92, 98,
            // 104, 109, 113, 117) belong to LCopy, so slot index and running number part ways at
            // slot 5 and drift 15 apart by the end.
            if (name.equals("copy")
            ) {

                // The size must equal the number of assignments that follow. Adding an overload
                // without raising 149 throws ArrayIndexOutOfBoundsException on the new slot, and
                // dropping one while keeping 149 leaves a trailing null that every caller of this
                // branch would receive.
                MethodData[] methodData = new MethodData[149];

                // Every entry opens by resetting gpt, so a generic parameter list assigned for one
                // entry can never carry over into the next one.
                gpt = null;
                // Slot 0, running number 0: the three-argument form, with src and dst typed as the
                // general System.Array and len as Int64. Slot 0 of every ParameterInfo array is
                // left null and real parameters start at position 1, so the position passed to
                // createParameterInfo always equals the array index it lands in.
                methodData[0] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 0);

                // The arguments other than the names, the parameters and the running number are
                // the same for every Copy entry: 150, 0, null, null, "", gpt, 0, 0. A new Copy
                // overload should pass the same values so that it is registered like its siblings.
                gpt = null;
                // Slot 1, running number 1: the same three-argument Array form, but len is Int32.
                // The Int64 and Int32 length variants are separate descriptors, so lookup by
                // parameter types sees both, and the Int64 one comes first in the returned array.
                methodData[1] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 1);

                gpt = null;
                // Slot 2, running number 2: the five-argument form, with source and destination as
                // System.Array, start indices srcind and dstind, and count len, all Int64.
                // Positions 1 to 5 follow the order src, srcind, dst, dstind, len that every
                // five-argument Copy and LCopy entry uses.
                methodData[2] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 2);

                gpt = null;
                // Slot 3, running number 3: the Int32 counterpart of slot 2. Every five-argument
                // overload from here through slot 103 uses Int32 indices and length. The typed
                // five-argument variants with Int64 indices are gathered at the end of the table,
                // in slots 134 to 148.
                methodData[3] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 3);

                gpt = null;
                // Slot 4, running number 4: opens the Object[] source group with a general Array
                // destination. Each typed source group below follows the same layout: an Array
                // destination first, then an Object[] destination, then its typed destinations.
                methodData[4] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 4);

                // Running number 5 is skipped in this table. It belongs to the LCopy entry for an
                // Object[] source, which sits between this group's Array and Object[] destinations
                // in numbering order.
                gpt = null;
                // Slot 5, running number 6: Object[] source to Object[] destination. This is the
                // first slot whose index and running number differ. The gap grows by one at each
                // LCopy number passed, reaching 15 at slot 148, which carries 163.
                methodData[5] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 6);

                gpt = null;
                // Slot 6, running number 7: Object[] source to Boolean[] destination. Boolean[]
                // appears as a typed destination only twice in the table, for an Object[] source
                // here and for a Boolean[] source in slot 21.
                methodData[6] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Boolean[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 7);

                gpt = null;
                // Slot 7, running number 8: Object[] to Char[]. The Object[] group lists its typed
                // destinations as Boolean, Char, SByte, Byte, Int16, UInt16, Int32, UInt32, Int64,
                // UInt64, Single, Double and ValueType. This is also the order in which the source
                // groups below appear.
                methodData[7] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 8);

                gpt = null;
                // Slot 8, running number 9: Object[] to SByte[]. Besides this one, SByte[] is a
                // typed destination only for an SByte[] source, in slot 34.
                methodData[8] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.SByte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 9);

                gpt = null;
                // Slot 9, running number 10: Object[] to Byte[], with the destination parameter
                // named dst1 instead of dst. Names are passed to createParameterInfo exactly as
                // written and vary between entries (src, src1, dst, dst1), so anything that
                // matches parameters by name must use the spelling of the specific overload.
                methodData[9] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.Byte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 10);

                gpt = null;
                // Slot 10, running number 11: Object[] to Int16[]. Int16[] is also a typed
                // destination for SByte[], Byte[] and Int16[] sources.
                methodData[10] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 11);

                gpt = null;
                // Slot 11, running number 12: Object[] to UInt16[], again with the destination
                // named dst1. Throughout the table the UInt16[], UInt32[], UInt64[] and Byte[]
                // destinations use dst1; the one exception is the Char[] source group, where
                // UInt16[] also uses dst1 but its other typed entries keep dst.
                methodData[11] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 12);

                gpt = null;
                // Slot 12, running number 13: Object[] to Int32[]. Int32[] is a typed destination
                // for every source group from Object[] through Int32[] except Boolean[].
                methodData[12] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 13);

                gpt = null;
                // Slot 13, running number 14: Object[] to UInt32[], destination named dst1. This
                // is one of six UInt32[] destinations, for the Object[], Char[], Byte[], UInt16[]
                // and UInt32[] sources, plus this one.
                methodData[13] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 14);

                gpt = null;
                // Slot 14, running number 15: Object[] to Int64[], with the parameter named dst.
                // Changing the type string alone, for example to "System.Int64", would register a
                // scalar parameter instead of an array, because the type is identified only by
                // this text.
                methodData[14] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 15);

                gpt = null;
                // Slot 15, running number 16: Object[] to UInt64[], destination named dst1. Only
                // the Object[], Char[], Byte[], UInt16[], UInt32[] and UInt64[] sources list a
                // UInt64[] destination.
                methodData[15] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 16);

                gpt = null;
                // Slot 16, running number 17: Object[] to Single[]. Single[] and Double[] are the
                // two destinations that appear in every numeric source group, from Char[] through
                // Single[].
                methodData[16] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 17);

                gpt = null;
                // Slot 17, running number 18: Object[] to Double[]. The Double[] destination
                // closes the typed run of each numeric group, and only the Object[] group goes on
                // to list a ValueType[] destination after it.
                methodData[17] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 18);

                gpt = null;
                // Slot 18, running number 19: Object[] to ValueType[], the last entry of the
                // Object[] group. ValueType[] appears as a typed destination only here and for a
                // ValueType[] source in slot 101.
                methodData[18] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.ValueType[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 19);

                gpt = null;
                // Slot 19, running number 20: opens the Boolean[] source group with a general
                // Array destination. Its successor in numbering, 21, is the LCopy Boolean[] entry,
                // not the next slot here.
                methodData[19] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 20);

                // Running number 21 is held by the LCopy overload with a Boolean[] source, so the
                // next Copy entry jumps straight to 22.
                gpt = null;
                // Slot 20, running number 22: Boolean[] to Object[]. From here on every source
                // group has an Object[] destination placed immediately after the LCopy number that
                // follows its Array entry.
                methodData[20] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 22);

                gpt = null;
                // Slot 21, running number 23: Boolean[] to Boolean[], the only typed destination
                // of the Boolean[] group. That makes this group three entries long: Array,
                // Object[], Boolean[].
                methodData[21] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Boolean[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 23);

                gpt = null;
                // Slot 22, running number 24: Char[] source with a general Array destination,
                // opening the Char[] group.
                methodData[22] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 24);

                // Running number 25 belongs to the LCopy overload with a Char[] source, which is
                // why the Object[] destination below carries 26.
                gpt = null;
                // Slot 23, running number 26: Char[] to Object[]. The slot and the running number
                // now differ by three, one for each LCopy number passed so far (5, 21, 25).
                methodData[23] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 26);

                gpt = null;
                // Slot 24, running number 27: Char[] to Char[]. A Char[] destination also appears
                // for the Object[], Byte[] and UInt16[] sources, in slots 7, 42 and 61.
                methodData[24] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 27);

                gpt = null;
                // Slot 25, running number 28: Char[] to UInt16[], with the destination named dst1
                // while the source keeps the name src.
                methodData[25] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 28);

                gpt = null;
                // Slot 26, running number 29: Char[] to Int32[]. The Char[] group lists no
                // SByte[], Byte[] or Int16[] destination; its typed run is Char, UInt16, Int32,
                // UInt32, Int64, UInt64, Single, Double.
                methodData[26] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 29);

                gpt = null;
                // Slot 27, running number 30: Char[] to UInt32[], destination named dst1.
                methodData[27] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 30);

                gpt = null;
                // Slot 28, running number 31: Char[] to Int64[], destination named dst.
                methodData[28] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 31);

                gpt = null;
                // Slot 29, running number 32: Char[] to UInt64[], destination named dst1.
                methodData[29] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 32);

                gpt = null;
                // Slot 30, running number 33: Char[] to Single[]. Together with the next entry,
                // this repeats the Single then Double ending shared by all numeric groups.
                methodData[30] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 33);

                gpt = null;
                // Slot 31, running number 34: Char[] to Double[], closing the Char[] group. Its
                // typed destinations mirror the CLR's primitive widening targets for char,
                // alongside the same-type Char[].
                methodData[31] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 34);

                gpt = null;
                // Slot 32, running number 35: SByte[] source with a general Array destination,
                // opening the SByte[] group.
                methodData[32] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 35);

                // Running number 36 is taken by the LCopy overload with an SByte[] source.
                gpt = null;
                // Slot 33, running number 37: SByte[] to Object[]. The difference between slot and
                // running number is now four.
                methodData[33] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 37);

                gpt = null;
                // Slot 34, running number 38: SByte[] to SByte[], the group's same-type
                // destination.
                methodData[34] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.SByte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 38);

                gpt = null;
                // Slot 35, running number 39: SByte[] to Int16[]. The SByte[] group lists only
                // signed and floating-point destinations: SByte, Int16, Int32, Int64, Single,
                // Double.
                methodData[35] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 39);

                gpt = null;
                // Slot 36, running number 40: SByte[] to Int32[].
                methodData[36] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 40);

                gpt = null;
                // Slot 37, running number 41: SByte[] to Int64[].
                methodData[37] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 41);

                gpt = null;
                // Slot 38, running number 42: SByte[] to Single[].
                methodData[38] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 42);

                gpt = null;
                // Slot 39, running number 43: SByte[] to Double[], the last of the SByte[] group.
                methodData[39] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 43);

                gpt = null;
                // Slot 40, running number 44: Byte[] source with a general Array destination. This
                // entry names the source src, while the rest of the Byte[] group below uses src1.
                methodData[40] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 44);

                // Running number 45 is the LCopy overload with a Byte[] source; it names its
                // source src, like slot 40 and unlike the entries that follow.
                gpt = null;
                // Slot 41, running number 46: Byte[] to Object[], with the source named src1. The
                // names differ between the Array and Object[] entries of the same source type, so
                // name-based matching cannot assume one spelling per source type.
                methodData[41] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 46);

                gpt = null;
                // Slot 42, running number 47: Byte[] to Char[]. Besides Object[], the Byte[] and
                // UInt16[] sources are the only ones with a Char[] destination that is not Char[]
                // itself.
                methodData[42] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 47);

                gpt = null;
                // Slot 43, running number 48: Byte[] to Byte[], with both parameters carrying the
                // suffixed names src1 and dst1.
                methodData[43] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.Byte[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 48);

                gpt = null;
                // Slot 44, running number 49: Byte[] to Int16[]. The Byte[] group is the longest
                // typed run in the table, with ten typed destinations from Char[] through
                // Double[].
                methodData[44] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 49);

                gpt = null;
                // Slot 45, running number 50: Byte[] to UInt16[], source src1 and destination
                // dst1.
                methodData[45] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 50);

                gpt = null;
                // Slot 46, running number 51: Byte[] to Int32[], source src1 and destination dst.
                methodData[46] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 51);

                gpt = null;
                // Slot 47, running number 52: Byte[] to UInt32[], source src1 and destination
                // dst1.
                methodData[47] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 52);

                gpt = null;
                // Slot 48, running number 53: Byte[] to Int64[].
                methodData[48] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 53);

                gpt = null;
                // Slot 49, running number 54: Byte[] to UInt64[], source src1 and destination
                // dst1.
                methodData[49] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 54);

                gpt = null;
                // Slot 50, running number 55: Byte[] to Single[].
                methodData[50] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 55);

                gpt = null;
                // Slot 51, running number 56: Byte[] to Double[], closing the Byte[] group. That
                // group spans slots 40 to 51, with running numbers 44 to 56 less the LCopy's 45.
                methodData[51] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 56);

                gpt = null;
                // Slot 52, running number 57: Int16[] source with a general Array destination,
                // opening the Int16[] group.
                methodData[52] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 57);

                // Running number 58 belongs to the LCopy overload with an Int16[] source.
                gpt = null;
                // Slot 53, running number 59: Int16[] to Object[]. The slot-to-number gap is now
                // six.
                methodData[53] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 59);

                gpt = null;
                // Slot 54, running number 60: Int16[] to Int16[].
                methodData[54] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 60);

                gpt = null;
                // Slot 55, running number 61: Int16[] to Int32[]. The Int16[] group goes on only
                // to Int32, Int64, Single and Double.
                methodData[55] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 61);

                gpt = null;
                // Slot 56, running number 62: Int16[] to Int64[].
                methodData[56] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 62);

                gpt = null;
                // Slot 57, running number 63: Int16[] to Single[].
                methodData[57] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 63);

                gpt = null;
                // Slot 58, running number 64: Int16[] to Double[], the last Int16[] entry.
                methodData[58] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 64);

                gpt = null;
                // Slot 59, running number 65: UInt16[] source with a general Array destination. As
                // in the Byte[] group, the source is named src here but src1 in the rest of the
                // group.
                methodData[59] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 65);

                // Running number 66 belongs to the LCopy overload with a UInt16[] source, whose
                // source is also named src.
                gpt = null;
                // Slot 60, running number 67: UInt16[] to Object[], with the source named src1.
                methodData[60] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 67);

                gpt = null;
                // Slot 61, running number 68: UInt16[] to Char[]. This is the last Char[]
                // destination in the table.
                methodData[61] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Char[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 68);

                gpt = null;
                // Slot 62, running number 69: UInt16[] to UInt16[], named src1 and dst1.
                methodData[62] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt16[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 69);

                gpt = null;
                // Slot 63, running number 70: UInt16[] to Int32[].
                methodData[63] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 70);

                gpt = null;
                // Slot 64, running number 71: UInt16[] to UInt32[], destination named dst1.
                methodData[64] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 71);

                gpt = null;
                // Slot 65, running number 72: UInt16[] to Int64[].
                methodData[65] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 72);

                gpt = null;
                // Slot 66, running number 73: UInt16[] to UInt64[], destination named dst1.
                methodData[66] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 73);

                gpt = null;
                // Slot 67, running number 74: UInt16[] to Single[].
                methodData[67] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 74);

                gpt = null;
                // Slot 68, running number 75: UInt16[] to Double[], ending the UInt16[] group. Its
                // typed run matches the Char[] group's, Char through Double.
                methodData[68] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 75);

                gpt = null;
                // Slot 69, running number 76: Int32[] source with a general Array destination,
                // opening the Int32[] group.
                methodData[69] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 76);

                // Running number 77 is the LCopy overload with an Int32[] source.
                gpt = null;
                // Slot 70, running number 78: Int32[] to Object[]. The gap between slot and
                // running number is now eight.
                methodData[70] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 78);

                gpt = null;
                // Slot 71, running number 79: Int32[] to Int32[].
                methodData[71] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 79);

                gpt = null;
                // Slot 72, running number 80: Int32[] to Int64[]. The Int32[] group has three
                // typed destinations beyond itself: Int64, Single, Double.
                methodData[72] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 80);

                gpt = null;
                // Slot 73, running number 81: Int32[] to Single[].
                methodData[73] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 81);

                gpt = null;
                // Slot 74, running number 82: Int32[] to Double[].
                methodData[74] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 82);

                gpt = null;
                // Slot 75, running number 83: UInt32[] source with a general Array destination,
                // with the source named src. The rest of the group uses src1.
                methodData[75] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 83);

                // Running number 84 belongs to the LCopy overload with a UInt32[] source.
                gpt = null;
                // Slot 76, running number 85: UInt32[] to Object[], with the source named src1.
                methodData[76] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 85);

                gpt = null;
                // Slot 77, running number 86: UInt32[] to UInt32[], named src1 and dst1.
                methodData[77] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt32[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 86);

                gpt = null;
                // Slot 78, running number 87: UInt32[] to Int64[].
                methodData[78] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 87);

                gpt = null;
                // Slot 79, running number 88: UInt32[] to UInt64[], destination named dst1.
                methodData[79] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 88);

                gpt = null;
                // Slot 80, running number 89: UInt32[] to Single[].
                methodData[80] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 89);

                gpt = null;
                // Slot 81, running number 90: UInt32[] to Double[], the end of the UInt32[] group.
                methodData[81] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 90);

                gpt = null;
                // Slot 82, running number 91: Int64[] source with a general Array destination,
                // opening the Int64[] group.
                methodData[82] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 91);

                // Running number 92 is the LCopy overload with an Int64[] source.
                gpt = null;
                // Slot 83, running number 93: Int64[] to Object[]. The slot-to-number gap is ten
                // here.
                methodData[83] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 93);

                gpt = null;
                // Slot 84, running number 94: Int64[] to Int64[].
                methodData[84] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Int64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 94);

                gpt = null;
                // Slot 85, running number 95: Int64[] to Single[]. The Int64[] group has only
                // Single and Double as typed destinations besides itself.
                methodData[85] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 95);

                gpt = null;
                // Slot 86, running number 96: Int64[] to Double[].
                methodData[86] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 96);

                gpt = null;
                // Slot 87, running number 97: UInt64[] source with a general Array destination,
                // source named src.
                methodData[87] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 97);

                // Running number 98 is the LCopy overload with a UInt64[] source.
                gpt = null;
                // Slot 88, running number 99: UInt64[] to Object[], source named src1.
                methodData[88] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 99);

                gpt = null;
                // Slot 89, running number 100: UInt64[] to UInt64[], named src1 and dst1.
                methodData[89] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst1", "System.UInt64[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 100);

                gpt = null;
                // Slot 90, running number 101: UInt64[] to Single[].
                methodData[90] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 101);

                gpt = null;
                // Slot 91, running number 102: UInt64[] to Double[], ending the UInt64[] group.
                methodData[91] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src1", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 102);

                gpt = null;
                // Slot 92, running number 103: Single[] source with a general Array destination,
                // opening the Single[] group.
                methodData[92] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 103);

                // Running number 104 is the LCopy overload with a Single[] source.
                gpt = null;
                // Slot 93, running number 105: Single[] to Object[]. The gap is now twelve.
                methodData[93] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 105);

                gpt = null;
                // Slot 94, running number 106: Single[] to Single[].
                methodData[94] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Single[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 106);

                gpt = null;
                // Slot 95, running number 107: Single[] to Double[], the only typed destination
                // beyond the same type.
                methodData[95] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 107);

                gpt = null;
                // Slot 96, running number 108: Double[] source with a general Array destination.
                methodData[96] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 108);

                // Running number 109 is the LCopy overload with a Double[] source.
                gpt = null;
                // Slot 97, running number 110: Double[] to Object[].
                methodData[97] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 110);

                gpt = null;
                // Slot 98, running number 111: Double[] to Double[], the group's only typed
                // destination.
                methodData[98] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Double[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 111);

                gpt = null;
                // Slot 99, running number 112: ValueType[] source with a general Array
                // destination. The type string is passed as written, like every other type name
                // here.
                methodData[99] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 112);

                // Running number 113 is the LCopy overload with a ValueType[] source.
                gpt = null;
                // Slot 100, running number 114: ValueType[] to Object[]. The gap is now fourteen.
                methodData[100] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 114);

                gpt = null;
                // Slot 101, running number 115: ValueType[] to ValueType[]. This is the last typed
                // group with an Object[] and a same-type destination.
                methodData[101] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.ValueType[]", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 115);

                gpt = null;
                // Slot 102, running number 116: a System.MultiDimArray source with a general Array
                // destination.
                methodData[102] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 116);

                // Running number 117, the last LCopy number, belongs to the LCopy overload with a
                // MultiDimArray source. After this point the gap stays at fifteen to the end of
                // the table.
                gpt = null;
                // Slot 103, running number 118: MultiDimArray to MultiDimArray. This is the last
                // five-argument entry with Int32 indices. The MultiDimArray group has no Object[]
                // destination, unlike the groups before it.
                methodData[103] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.MultiDimArray", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 118);

                gpt = null;
                // Slot 104, running number 119: opens a block of fifteen three-argument overloads,
                // slots 104 to 118, each with a typed src, an Array dst and an Int32 len. The
                // block lists its sources in the reverse of the group order above, from
                // MultiDimArray back to Object[].
                methodData[104] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 119);

                gpt = null;
                // Slot 105, running number 120: ValueType[] source, Array destination, Int32
                // length. Three-argument entries use positions 1 to 3 in the order src, dst, len.
                methodData[105] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 120);

                gpt = null;
                // Slot 106, running number 121: Double[] source, Array destination, Int32 length.
                methodData[106] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 121);

                gpt = null;
                // Slot 107, running number 122: Single[] source, Array destination, Int32 length.
                methodData[107] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 122);

                gpt = null;
                // Slot 108, running number 123: UInt64[] source, Array destination, Int32 length.
                // Here the source is named src, unlike the five-argument UInt64[] entries that use
                // src1.
                methodData[108] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 123);

                gpt = null;
                // Slot 109, running number 124: Int64[] source, Array destination, Int32 length.
                methodData[109] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 124);

                gpt = null;
                // Slot 110, running number 125: UInt32[] source, Array destination, Int32 length,
                // source named src.
                methodData[110] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 125);

                gpt = null;
                // Slot 111, running number 126: Int32[] source, Array destination, Int32 length.
                methodData[111] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 126);

                gpt = null;
                // Slot 112, running number 127: UInt16[] source, Array destination, Int32 length.
                methodData[112] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 127);

                gpt = null;
                // Slot 113, running number 128: Int16[] source, Array destination, Int32 length.
                methodData[113] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 128);

                gpt = null;
                // Slot 114, running number 129: Byte[] source, Array destination, Int32 length.
                // All three-argument entries name the source src.
                methodData[114] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 129);

                gpt = null;
                // Slot 115, running number 130: SByte[] source, Array destination, Int32 length.
                methodData[115] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 130);

                gpt = null;
                // Slot 116, running number 131: Char[] source, Array destination, Int32 length.
                methodData[116] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 131);

                gpt = null;
                // Slot 117, running number 132: Boolean[] source, Array destination, Int32 length.
                methodData[117] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 132);

                gpt = null;
                // Slot 118, running number 133: Object[] source, Array destination, Int32 length.
                // It closes the Int32 three-argument block; slot 1 covers the same shape for a
                // plain Array source.
                methodData[118] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 133);

                gpt = null;
                // Slot 119, running number 134: opens the matching block of fifteen three-argument
                // overloads with an Int64 len, slots 119 to 133. It keeps the same source order,
                // MultiDimArray first, so slot n here pairs with slot n minus 15 above.
                methodData[119] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 134);

                gpt = null;
                // Slot 120, running number 135: ValueType[] source, Array destination, Int64
                // length; its Int32 twin is slot 105.
                methodData[120] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 135);

                gpt = null;
                // Slot 121, running number 136: Double[] source, Array destination, Int64 length;
                // Int32 twin in slot 106.
                methodData[121] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 136);

                gpt = null;
                // Slot 122, running number 137: Single[] source, Array destination, Int64 length;
                // Int32 twin in slot 107.
                methodData[122] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 137);

                gpt = null;
                // Slot 123, running number 138: UInt64[] source, Array destination, Int64 length;
                // Int32 twin in slot 108.
                methodData[123] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 138);

                gpt = null;
                // Slot 124, running number 139: Int64[] source, Array destination, Int64 length;
                // Int32 twin in slot 109.
                methodData[124] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 139);

                gpt = null;
                // Slot 125, running number 140: UInt32[] source, Array destination, Int64 length;
                // Int32 twin in slot 110.
                methodData[125] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 140);

                gpt = null;
                // Slot 126, running number 141: Int32[] source, Array destination, Int64 length;
                // Int32 twin in slot 111.
                methodData[126] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 141);

                gpt = null;
                // Slot 127, running number 142: UInt16[] source, Array destination, Int64 length;
                // Int32 twin in slot 112.
                methodData[127] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 142);

                gpt = null;
                // Slot 128, running number 143: Int16[] source, Array destination, Int64 length;
                // Int32 twin in slot 113.
                methodData[128] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 143);

                gpt = null;
                // Slot 129, running number 144: Byte[] source, Array destination, Int64 length;
                // Int32 twin in slot 114.
                methodData[129] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 144);

                gpt = null;
                // Slot 130, running number 145: SByte[] source, Array destination, Int64 length;
                // Int32 twin in slot 115.
                methodData[130] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 145);

                gpt = null;
                // Slot 131, running number 146: Char[] source, Array destination, Int64 length;
                // Int32 twin in slot 116.
                methodData[131] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 146);

                gpt = null;
                // Slot 132, running number 147: Boolean[] source, Array destination, Int64 length;
                // Int32 twin in slot 117.
                methodData[132] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 147);

                gpt = null;
                // Slot 133, running number 148: Object[] source, Array destination, Int64 length.
                // It ends the Int64 three-argument block and pairs with slot 118 and with slot 0
                // for a plain Array source.
                methodData[133] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt),
                                createParameterInfo("len", "System.Int64", 3, 0, gpt)},
                        gpt,
                        0,
                        0, 148);

                gpt = null;
                // Slot 134, running number 149: opens the last block, fifteen five-argument
                // overloads with Int64 srcind, dstind and len, an Array destination and a typed
                // source, in slots 134 to 148. Its only untyped counterpart is slot 2.
                methodData[134] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 149);

                gpt = null;
                // Slot 135, running number 150: ValueType[] source, with all indices and the
                // length as Int64. Its Int32 counterpart, with an Array destination, is slot 99.
                methodData[135] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 150);

                gpt = null;
                // Slot 136, running number 151: Double[] source with Int64 indices and length;
                // Int32 counterpart in slot 96.
                methodData[136] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 151);

                gpt = null;
                // Slot 137, running number 152: Single[] source with Int64 indices and length;
                // Int32 counterpart in slot 92.
                methodData[137] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 152);

                gpt = null;
                // Slot 138, running number 153: UInt64[] source with Int64 indices and length.
                // Unlike its Int32 group, this block always names the source src.
                methodData[138] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 153);

                gpt = null;
                // Slot 139, running number 154: Int64[] source with Int64 indices and length;
                // Int32 counterpart in slot 82.
                methodData[139] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 154);

                gpt = null;
                // Slot 140, running number 155: UInt32[] source with Int64 indices and length;
                // Int32 counterpart in slot 75.
                methodData[140] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 155);

                gpt = null;
                // Slot 141, running number 156: Int32[] source with Int64 indices and length;
                // Int32 counterpart in slot 69.
                methodData[141] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 156);

                gpt = null;
                // Slot 142, running number 157: UInt16[] source with Int64 indices and length;
                // Int32 counterpart in slot 59.
                methodData[142] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 157);

                gpt = null;
                // Slot 143, running number 158: Int16[] source with Int64 indices and length;
                // Int32 counterpart in slot 52.
                methodData[143] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 158);

                gpt = null;
                // Slot 144, running number 159: Byte[] source with Int64 indices and length; Int32
                // counterpart in slot 40.
                methodData[144] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 159);

                gpt = null;
                // Slot 145, running number 160: SByte[] source with Int64 indices and length;
                // Int32 counterpart in slot 32.
                methodData[145] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 160);

                gpt = null;
                // Slot 146, running number 161: Char[] source with Int64 indices and length; Int32
                // counterpart in slot 22.
                methodData[146] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 161);

                gpt = null;
                // Slot 147, running number 162: Boolean[] source with Int64 indices and length;
                // Int32 counterpart in slot 19.
                methodData[147] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 162);

                gpt = null;
                // Slot 148, running number 163: Object[] source with Int64 indices and length. As
                // the final slot, it fills index 148, the last valid index of the 149-element
                // array, so every slot of the Copy table is non-null when it is returned.
                methodData[148] = CreateMethodData(
                        "Copy",
                        "Copy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int64", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int64", 4, 0, gpt),
                                createParameterInfo("len", "System.Int64", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 163);

                // The Copy table is returned as soon as it is filled, so the later comparisons are
                // never reached for "copy".
                return methodData;
            }
            // The LCopy family has 15 overloads, all five-argument with Int32 indices and length
            // and a general Array destination, one for each source type. Their running numbers are
            // exactly the 15 values missing from the Copy table; each sits between its source
            // group's Array and Object[] destinations in Copy.
            if (name.equals("lcopy")
            ) {

                // Sized for exactly the 15 assignments below; the same size rule as the Copy table
                // applies.
                MethodData[] methodData = new MethodData[15];

                gpt = null;
                // LCopy slot 0, running number 5: Object[] source. Within LCopy, slot index and
                // running number never match, because the numbers follow the Copy groups'
                // positions.
                methodData[0] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 5);

                gpt = null;
                // LCopy slot 1, running number 21: Boolean[] source, which fills the gap between
                // Copy slots 19 and 20.
                methodData[1] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Boolean[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 21);

                gpt = null;
                // LCopy slot 2, running number 25: Char[] source, between Copy slots 22 and 23.
                methodData[2] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Char[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 25);

                gpt = null;
                // LCopy slot 3, running number 36: SByte[] source, between Copy slots 32 and 33.
                methodData[3] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.SByte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 36);

                gpt = null;
                // LCopy slot 4, running number 45: Byte[] source, named src here even though most
                // Copy entries for Byte[] use src1.
                methodData[4] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Byte[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 45);

                gpt = null;
                // LCopy slot 5, running number 58: Int16[] source, between Copy slots 52 and 53.
                methodData[5] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 58);

                gpt = null;
                // LCopy slot 6, running number 66: UInt16[] source, named src, between Copy slots
                // 59 and 60.
                methodData[6] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt16[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 66);

                gpt = null;
                // LCopy slot 7, running number 77: Int32[] source, between Copy slots 69 and 70.
                methodData[7] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 77);

                gpt = null;
                // LCopy slot 8, running number 84: UInt32[] source, between Copy slots 75 and 76.
                methodData[8] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt32[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 84);

                gpt = null;
                // LCopy slot 9, running number 92: Int64[] source, between Copy slots 82 and 83.
                methodData[9] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Int64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 92);

                gpt = null;
                // LCopy slot 10, running number 98: UInt64[] source, between Copy slots 87 and 88.
                methodData[10] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.UInt64[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 98);

                gpt = null;
                // LCopy slot 11, running number 104: Single[] source, between Copy slots 92 and
                // 93.
                methodData[11] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Single[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 104);

                gpt = null;
                // LCopy slot 12, running number 109: Double[] source, between Copy slots 96 and
                // 97.
                methodData[12] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Double[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 109);

                gpt = null;
                // LCopy slot 13, running number 113: ValueType[] source, between Copy slots 99 and
                // 100.
                methodData[13] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.ValueType[]", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 113);

                gpt = null;
                // LCopy slot 14, running number 117: MultiDimArray source, between Copy slots 102
                // and 103. This is the highest LCopy number; no LCopy entry has an Int64 or
                // three-argument form.
                methodData[14] = CreateMethodData(
                        "LCopy",
                        "LCopy",
                        150,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.MultiDimArray", 1, 0, gpt),
                                createParameterInfo("srcind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("dst", "System.Array", 3, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 4, 0, gpt),
                                createParameterInfo("len", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 117);

                // Returns the 15-entry LCopy table; no other branch is evaluated for "lcopy".
                return methodData;
            }
            // The remaining branches register single helper signatures. They pass 145 as the third
            // argument where the Copy and LCopy entries pass 150; otherwise their fixed arguments
            // match. Their running numbers, 164 to 170, follow the last Copy number.
            if (name.equals("testargs")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // testArgs, running number 165: five Int32 parameters in positions 1 to 5, srcind,
                // dstind, len, srclen and dstlen, with no array parameter at all.
                methodData[0] = CreateMethodData(
                        "testArgs",
                        "testArgs",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("srcind", "System.Int32", 1, 0, gpt),
                                createParameterInfo("dstind", "System.Int32", 2, 0, gpt),
                                createParameterInfo("len", "System.Int32", 3, 0, gpt),
                                createParameterInfo("srclen", "System.Int32", 4, 0, gpt),
                                createParameterInfo("dstlen", "System.Int32", 5, 0, gpt)},
                        gpt,
                        0,
                        0, 165);

                return methodData;
            }
            // Two overloads of testIsValueTypeAssignable, running numbers 166 and 167, which
            // mirror each other's parameter types.
            if (name.equals("testisvaluetypeassignable")
            ) {

                // Sized for the two mirrored overloads.
                MethodData[] methodData = new MethodData[2];

                gpt = null;
                // Slot 0, running number 166: src typed Object[] and dst typed as the general
                // Array.
                methodData[0] = CreateMethodData(
                        "testIsValueTypeAssignable",
                        "testIsValueTypeAssignable",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Object[]", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 166);

                gpt = null;
                // Slot 1, running number 167: the mirror of slot 0, with src as the general Array
                // and dst as Object[]. Both keep the parameter names src and dst in the same
                // positions, so only the type strings tell them apart.
                methodData[1] = CreateMethodData(
                        "testIsValueTypeAssignable",
                        "testIsValueTypeAssignable",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Object[]", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 167);

                return methodData;
            }
            // testNullArgs takes running number 164, the first after the Copy table, even though
            // its branch comes after testArgs, which has 165. The branch order here does not
            // follow the numbering.
            if (name.equals("testnullargs")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // testNullArgs, running number 164: src and dst both typed as the general
                // System.Array, in positions 1 and 2.
                methodData[0] = CreateMethodData(
                        "testNullArgs",
                        "testNullArgs",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 164);

                return methodData;
            }
            // Two overloads of throwArrayTypeMismatchException that differ in arity: one takes an
            // exception, the other a source and a destination array.
            if (name.equals("throwarraytypemismatchexception")
            ) {

                // Sized for the two overloads below.
                MethodData[] methodData = new MethodData[2];

                gpt = null;
                // Slot 0, running number 168: a single parameter e, typed System.Exception, at
                // position 1.
                methodData[0] = CreateMethodData(
                        "throwArrayTypeMismatchException",
                        "throwArrayTypeMismatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("e", "System.Exception", 1, 0, gpt)},
                        gpt,
                        0,
                        0, 168);

                gpt = null;
                // Slot 1, running number 169: src and dst, both typed System.Array, at positions 1
                // and 2.
                methodData[1] = CreateMethodData(
                        "throwArrayTypeMismatchException",
                        "throwArrayTypeMismatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null,
                                createParameterInfo("src", "System.Array", 1, 0, gpt),
                                createParameterInfo("dst", "System.Array", 2, 0, gpt)},
                        gpt,
                        0,
                        0, 169);

                return methodData;
            }
            // A single signature with no parameters; it carries the highest running number in the
            // class.
            if (name.equals("throwrankmustmatchexception")
            ) {

                // One overload, so one slot.
                MethodData[] methodData = new MethodData[1];

                gpt = null;
                // throwRankMustMatchException, running number 170: its ParameterInfo array holds
                // only the null slot 0, which is how a parameterless signature is expressed here,
                // since real parameters always start at position 1.
                methodData[0] = CreateMethodData(
                        "throwRankMustMatchException",
                        "throwRankMustMatchException",
                        145,
                        0,
                        null,
                        null,
                        "",
                        new ParameterInfo[]{
                                null},
                        gpt,
                        0,
                        0, 170);

                // Returns the one-entry table for "throwrankmustmatchexception".
                return methodData;
            }
            // Reached for any name none of the branches matched, including differently cased
            // spellings of known names. Callers receive null rather than an empty array and must
            // handle it.
            return null;
        }
    }
}
