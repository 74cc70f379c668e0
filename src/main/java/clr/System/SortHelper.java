/*
 * Sorts a range of a keys array in place and can carry a parallel items array along, so that each
 * item ends at the same index as its key. The static Sort* entry points choose a path from the
 * runtime type of the keys. Arrays of boxed Clr values and object arrays go to SortObject, while
 * primitive arrays and Clr*Array wrappers go to a sorter written for that element type. Each typed
 * sorter runs a quicksort. It compares with plain operators when the comparer is null or
 * Comparer.Default, and otherwise calls the IComparer on reused boxed values. Failures inside a
 * comparison are rethrown as ArgumentException, InvalidOperationException or
 * IndexOutOfRangeException, with resource-string messages.
 */
package clr.System;

import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import system.ArgumentException;
import system.ClrBoolean;
import system.ClrByte;
import system.ClrChar;
import system.ClrDouble;
import system.ClrInt16;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSByte;
import system.ClrSingle;
import system.ClrUInt16;
import system.ClrUInt16Array;
import system.ClrUInt32;
import system.ClrUInt32Array;
import system.ClrUInt64;
import system.ClrUInt64Array;
import system.ClrUInt8Array;
import system.Collections.Comparer;
import system.Collections.IComparer;
import system.Environment;
import system.IndexOutOfRangeException;
import system.InvalidOperationException;

/**
 * Holds no state of its own; all sorting is done by the nested sorter types and the static entry
 * points, so neither constructor sets anything.
 */
public class SortHelper {

	/**
	 * Takes an ITypeable and ignores it. Every nested type repeats this pattern, and in those
	 * types such a constructor leaves keys, items and comparer unset.
	 */
	public SortHelper(ITypeable typeable) {}

	public SortHelper() {}

	/**
	 * Bundles a key with its item and a comparer, so that reordering Pair objects moves each item
	 * together with its key; only the key takes part in ordering.
	 */
	public static class Pair implements Comparable
	{
	    Object _key;
	    Object _value;
	    /**
	     * Only compareTo reads this. ObjectSort sorts through ObjectComparer rather than
	     * compareTo, so a null comparer stored here matters only when compareTo is called
	     * directly.
	     */
	    IComparer _comparer;

	    public Pair(ITypeable typeable) {}

	    public Pair(Object key, Object value, IComparer comparer)
	    {
	        _key = key;
	        _value = value;
	        _comparer = comparer;
	    }
	    /**
	     * Compares this key with another Pair's key, or with o itself when o is not a Pair, so a
	     * Pair can also be compared against a bare key value.
	     */
	    public int compareTo(Object o) {
	    	if (o instanceof Pair)
	    		return _comparer.Compare(_key, ((Pair)o)._key);
	    	else
	    		return _comparer.Compare(_key, o);
	    }
	 }
	
	/**
	 * Adapts an IComparer to java.util.Comparator so that Arrays.sort can use it, unwrapping Pair
	 * arguments to their keys first.
	 */
	public static class ObjectComparer implements Comparator{

	    private IComparer _comparer;

	    public ObjectComparer(ITypeable typeable) {}

	    public ObjectComparer(IComparer comparer) {
	        _comparer = comparer;
	    }
	    /**
	     * When both arguments are Pairs, only their keys reach the comparer. For example, Pairs
	     * keyed "a" and "b" are compared as Compare("a", "b"). If either argument is not a Pair,
	     * both are passed on unchanged.
	     */
	    public int compare(Object x, Object y) {
	    	try {
	    		if (x instanceof Pair && y instanceof Pair)
	    			return _comparer.Compare(((Pair)x)._key,((Pair)y)._key);
	    		else
	    			return _comparer.Compare(x, y);
	    	} catch(IllegalArgumentException dba) {
	    		// An IllegalArgumentException thrown by the comparer is rethrown as
	    		// InvalidOperationException with the IComparerFailed text. Arrays.sort also throws
	    		// this exception type when it detects an inconsistent ordering. Other exception
	    		// types pass through unchanged.
	    		throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));
	    	}
	    }
	    /**
	     * Equality is decided by the wrapped comparer's equals, called with obj as its argument.
	     */
	    public boolean equals(Object obj) {
	        return _comparer.equals(obj);
	    }
	}
	
	/**
	 * Orders string keys with StringStaticWrapper.Compare; SortString installs it in place of a
	 * null or default comparer.
	 */
	public static class StringDefaultComparer implements IComparer
	{
		public StringDefaultComparer(ITypeable typeable) {}

		public StringDefaultComparer() {}

		/**
		 * Casts both arguments to String, so a non-string key raises ClassCastException. On the
		 * ObjectSorter path that exception propagates unchanged, because ObjectComparer only
		 * converts IllegalArgumentException.
		 */
		public int Compare(Object x, Object y) {
			return StringStaticWrapper.Compare((String)x, (String)y);
		}
		/**
		 * Java-style name that forwards to Compare, so both spellings give the same order.
		 */
		public int compare(Object x, Object y) {
			return Compare(x, y);
		}
		public boolean equals(Object obj) {
			return super.equals(obj);
		}
	}
	
	/**
	 * Sorts object keys, and items when present. It wraps each position in a Pair, sorts the
	 * non-null Pairs with Arrays.sort and writes everything back into the same index range.
	 */
	public static class ObjectSorter{
		
		/**
		 * Sorted in place; the written range starts at the left bound passed to ObjectSort.
		 */
		Object[] keys;
		/**
		 * Parallel to keys and may be null. When present it must be at least as long as the
		 * scanned part of keys, because items[i] is read for every scanned index i.
		 */
		Object[] items;
	    /**
	     * May be null, in which case ObjectSort orders the keys with Comparer.Default.
	     */
	    IComparer comparer;

	    public ObjectSorter(ITypeable typeable) {}

	    ObjectSorter(Object[] keys, Object[] items, IComparer comparer) {
	        this.keys = keys;
	        this.items = items;
	        this.comparer = comparer;
	    }
	    /*
	     * Sorts the non-null keys with Arrays.sort, which is stable for objects.
	     * Null keys are kept at the beginning of the range.
	     */
	    public void ObjectSort(int left, int right){
	    		// Null keys are collected here in their original order and written back first, so
	    		// no comparer is ever handed a null key.
	    		ArrayList listOfNull = new ArrayList();
		        ArrayList listNotNull = new ArrayList();
		        
		        // The two loops differ only in whether an item is read; with no items array, every
		        // Pair's value is null.
		        if(this.items != null) {
			        // The range ends at right inclusive and is also clamped to the array length.
			        // For example, left 2 and right 9 on a length-5 array scan indexes 2 to 4.
			        for (int i = left; i < keys.length && i < right + 1; i++)
			        	if (keys[i] != null)
			        		listNotNull.add(new Pair(keys[i], items[i], comparer));
			        	else 
			        		listOfNull.add(new Pair(keys[i], items[i], comparer));
		        } 
		        else {
			        for (int i = left; i < keys.length && i < right + 1; i++)
			        	if (keys[i] != null)
			        		listNotNull.add(new Pair(keys[i], null, comparer));
			        	else 
			        		listOfNull.add(new Pair(keys[i], null, comparer));
		        }
		        // Copies the non-null Pairs into an array, since Arrays.sort reorders arrays
		        // rather than lists.
		        Object[] listOfObjects = listNotNull.toArray();
		        if (listOfObjects==null) return;
		        
		        // Counted before sorting. It is also the offset from left at which the sorted
		        // non-null keys are written.
		        int listOfNullCount = listOfNull.size();
		        // A null comparer falls back to Comparer.Default, so the two calls differ only in
		        // which IComparer the ObjectComparer wraps.
		        if (comparer != null) {
		        	Arrays.sort(listOfObjects, 0, listOfObjects.length, new ObjectComparer(comparer));
		        } 
		        else {
		        	Arrays.sort(listOfObjects, 0, listOfObjects.length, new ObjectComparer(Comparer.Default));
		        }
		        
		        Pair p = null;
		        // Writes the null keys and their items back at the front of the range. For
		        // example, keys {b, null, a, null} with items {1, 2, 3, 4} over 0..3 become keys
		        // {null, null, a, b} and items {2, 4, 3, 1}.
		        for (int i = 0; i < listOfNullCount; i++){
		        	p = (Pair)listOfNull.get(i);
		        	keys[i + left] = p._key;
		        	if (items != null)
			        	items[i + left] = p._value;
		        }
		        // The sorted Pairs follow the nulls. Each key is written together with the item it
		        // was paired with, so the key-item correspondence survives the reordering.
		        for (int i = 0; i < listOfObjects.length; i++)
		        {
		        	p = (Pair)listOfObjects[i];
		        	keys[i + left + listOfNullCount] = p._key;
		        	if (items != null)
			        	items[i + left + listOfNullCount] = p._value;
		        }
	    }
	}
	
	/**
	 * Quicksorts Object[] keys with an IComparer. The items array may be of any array type and is
	 * swapped through ArrayStaticWrapper, which reads and writes elements by index without a
	 * static element type.
	 */
	public static class GenericSorter{
	    /**
	     * Declared as Object, but the constructor always sets it from an Object[], and it is cast
	     * back to Object[] where the length is needed.
	     */
	    Object keys;
	    Object items;
	    /**
	     * Called with no null check. A null comparer makes the first Compare call fail, and that
	     * failure surfaces as InvalidOperationException through the general catch in GenericSort.
	     */
	    IComparer comparer;

	    public GenericSorter(ITypeable typeable) {}

	    GenericSorter(Object[] keys, Object items, IComparer comparer) {
	        this.keys = keys;
	        this.items = items;
	        this.comparer = comparer;
	    }
	    /**
	     * Sorts keys[left..right] inclusive by partitioning around the middle element. It recurses
	     * into the smaller part and keeps looping on the larger one, so recursion depth grows with
	     * the logarithm of the range length. The loop guard tests the whole array's length; the
	     * check at the bottom ends the work once the remaining range has at most one element.
	     */
	    public void GenericSort(int left, int right) {
	        int i, j;
	        Object key;
	        while (((Object[])keys).length > 1)
	        {
	            i = left; j = right;
	            // The pivot value is copied out before any swap can move it. For example, left 4
	            // and right 9 give index 13 >> 1 = 6.
	            Object x = ArrayStaticWrapper.GetValue(keys, (i+j) >> 1);
	            do {
	                // With a consistent comparer, each scan stops at an element equal to the
	                // pivot, at the latest the pivot itself. If i or j runs past the array and the
	                // access raises IndexOutOfBoundsException, the ArgumentException below reports
	                // it.
	                try {
	                    while (comparer.Compare(ArrayStaticWrapper.GetValue(keys, i), x) < 0) i++;
	                    while (comparer.Compare(x, ArrayStaticWrapper.GetValue(keys, j)) < 0) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // Builds the Arg_BogusIComparer message from the pivot value, the pivot's
	                    // type name and the comparer.
	                    throw new ArgumentException (
	                    		StringStaticWrapper.Format(Environment.GetResourceString("Arg_BogusIComparer"), 
	                    				x, ObjectStaticWrapper.GetType(x.getClass()).toString(), comparer));}
	                catch(Exception e) {
	                	e.getMessage();
	                    // Any other failure inside Compare, such as a cast or null error, becomes
	                    // InvalidOperationException with the IComparerFailed text.
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                // Crossed scans mean this pass has already split the range, so no swap is
	                // needed.
	                if (i > j) break;
	                // When i equals j both point at the same element, so only distinct positions
	                // are swapped. The items at the same two indexes are swapped as well, keeping
	                // each item beside its key.
	                if (i < j) {
	                    key = ArrayStaticWrapper.GetValue(keys, i);
	                    ArrayStaticWrapper.SetValue(keys, ArrayStaticWrapper.GetValue(keys, j), i);
	                    ArrayStaticWrapper.SetValue(keys, key, j);
	                    if(items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                // Moving both indexes past the swapped positions guarantees progress even when
	                // both elements equal the pivot.
	                i++; j--;
	            } while (i <= j);
	            // Recurses on the smaller of [left..j] and [i..right] and keeps the larger in this
	            // loop. For example, with left 0 and right 9, a pass ending at j 2 and i 4 gives 2
	            // <= 5, so 0..2 is sorted recursively and the loop continues with left 4.
	            if(j - left <= right - i) {
	                if (left < j) GenericSort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) GenericSort(i, right);
	                right = j;
	            }
	            // Stops once the remaining range holds one element or none.
	            if(left >= right) return;
	        }
	    }
	}

	/**
	 * Sorts int[] keys, with an optional items array of any array type. On the comparer path,
	 * three ClrInt32 boxes are refilled for each comparison instead of creating a new box per
	 * call.
	 */
	public static class IntSorter {
	    int[] keys;
	    Object items;
	    /**
	     * Shared by all calls on this sorter, including the recursive ones. Each partition pass
	     * reloads them before its first comparison, so values left behind by an inner call do not
	     * affect the outer pass.
	     */
	    ClrInt32 leftItem = new ClrInt32();
	    ClrInt32 rightItem = new ClrInt32();
	    ClrInt32 currentItem = new ClrInt32();

	    public IntSorter(ITypeable typeable) {}

	    IntSorter(int[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path, with the same partition scheme as GenericSort but comparing boxed
	     * ClrInt32 values. leftItem tracks keys[i], rightItem tracks keys[j] and currentItem holds
	     * the pivot, so a box must be refilled whenever its index moves.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        int key;
	        while (keys.length > 1){
	            i = left; j = right;
	            int x = keys[(i+j) >> 1];
	            do {
	                try {
	                	// Loaded before the scans because the scans compare the boxes, not the
	                	// array.
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                	
	                    while (cmp.Compare(leftItem, currentItem) < 0) {
	                    	i++;
	                    	// Reboxes the new element before the next test; without it the loop
	                    	// would keep comparing a stale value.
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem) < 0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // Reached when a scan runs off the array because the comparer never
	                    // reported the pivot as equal; the message is built from a new ClrInt32
	                    // holding the pivot.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrInt32(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                // Swaps the ints directly and mirrors the swap in items, so each key and its
	                // item stay at matching indexes.
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            // The smaller side is recursed and the larger side is iterated, keeping the stack
	            // shallow.
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Used when the comparer is null or Comparer.Default. It compares with <, so the pivot
	     * itself stops both scans inside the range. The do-while runs its first pass without
	     * testing left < right, so callers pass a range with left <= right that lies inside the
	     * array.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        int key;
	        int x;
	        do {
	            i = left; j = right;
	            // Example: keys {3, 1, 2} over 0..2 pick x = 1. j stops at index 1 and i stays at
	            // 0, and the swap gives {1, 3, 2}. The next pass on 1..2 picks 3 and swaps to {1,
	            // 2, 3}.
	            x = keys[(i+j) >> 1];
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys[i] < x) i++;
	                    while (x < keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // An index failure here is reported as IndexOutOfRangeException; no
	                    // comparer is involved on this path.
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            // The trailing condition left < right plays the role of the explicit return in the
	            // comparer variant.
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts the int storage of a ClrUInt32Array as unsigned 32-bit values, handling items the same
	 * way IntSorter does.
	 */
	public static class UIntSorter {
	    ClrUInt32Array keys;
	    Object items;
	    ClrUInt32 leftItem = new ClrUInt32();
	    ClrUInt32 rightItem = new ClrUInt32();
	    ClrUInt32 currentItem = new ClrUInt32();

	    public UIntSorter(ITypeable typeable) {}

	    UIntSorter(ClrUInt32Array keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Without a comparer, the order is Integer.compareUnsigned. For example, -1 read as
	     * 4294967295 sorts after 1, where a signed < would put it first.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        int key;
	        int x;
	        do {
	            // Partitioning, scans and swaps all work on the int array returned by getArray,
	            // which is read again at the start of each pass.
	            int[] a = keys.getArray();
	            i = left; j = right;
	            x = a[(i+j) >> 1];
	            do {
	                try {
	                    //Keys are compared as unsigned values
	                    while (Integer.compareUnsigned(a[i], x) < 0) i++;
	                    while (Integer.compareUnsigned(a[j], x) > 0) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // An out-of-range index becomes IndexOutOfRangeException, as on the other
	                    // plain paths.
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = a[i];
	                    a[i] = a[j];
	                    a[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Comparer path: each raw int is loaded into a ClrUInt32 box, so the comparer alone
	     * decides the order. The loop guard reads the length through getLength.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        int key;
	        while (keys.getLength() > 1){
	        	int[] a = keys.getArray();
	            i = left; j = right;
	            int x = a[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(a[i]);
	                	rightItem.setValue(a[j]);
	                	currentItem.setValue(x);
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(a[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(a[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The pivot is boxed again as ClrUInt32 to build the Arg_BogusIComparer
	                    // text.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrUInt32(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = a[i];
	                    a[i] = a[j];
	                    a[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	}
	
	/**
	 * Sorts a ClrUInt16Array. Comparisons read values through intValue or getValue, while swaps
	 * act on the short array obtained from getArray.
	 */
	public static class UShortSorter {
	    ClrUInt16Array keys;
	    Object items;
	    ClrUInt16 leftItem = new ClrUInt16();
	    ClrUInt16 rightItem = new ClrUInt16();
	    ClrUInt16 currentItem = new ClrUInt16();

	    public UShortSorter(ITypeable typeable) {}

	    UShortSorter(ClrUInt16Array keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Compares the int values that intValue returns for each index, and x holds the pivot in
	     * that same form. The underlying array is touched only when a swap is needed.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        int x;
	        do {
	            i = left; j = right;
	            x = keys.intValue((i+j) >> 1);
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys.intValue(i)<x) i++;
	                    while (x < keys.intValue(j)) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                	// The short[] is fetched only for a swap; the element at i moves to j by
	                	// way of short_key, and the swap is mirrored in items.
	                	short[] a = keys.getArray();
	                    short short_key = a[i];
	                    a[i] = a[j];
	                    a[j] = short_key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Comparer path. x is narrowed with (short) when it is placed in currentItem and in the
	     * error message, while the other boxes take getValue's result directly.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        while (keys.getLength() > 1){
	            i = left; j = right;
	            int x = keys.getValue((i+j) >> 1);
	            do {
	                try {
	                	leftItem.setValue(keys.getValue(i));
	                	rightItem.setValue(keys.getValue(j));
	                	currentItem.setValue((short)x);
	                	
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys.getValue(i));
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys.getValue(j));
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // Builds the bogus-comparer message from a ClrUInt16 holding the narrowed
	                    // pivot.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrUInt16((short)x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                	short[] a = keys.getArray();
	                	short short_key = a[i];
	                    a[i] = a[j];
	                    a[j] = short_key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	}
	
	/**
	 * Sorts short[] keys as signed 16-bit values. The plain path uses < on the promoted ints, and
	 * the comparer path boxes values into ClrInt16.
	 */
	public static class ShortSorter {
	    short[] keys;
	    Object items;
	    ClrInt16 leftItem = new ClrInt16();
	    ClrInt16 rightItem = new ClrInt16();
	    ClrInt16 currentItem = new ClrInt16();

	    public ShortSorter(ITypeable typeable) {}

	    ShortSorter(short[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * The pivot is kept as a short, so comparisons with keys[i] and keys[j] are exact signed
	     * comparisons; for example, -5 sorts before 3.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        short key;
	        short x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys[i]<x) i++;
	                    while (x < keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Comparer path with ClrInt16 boxes. The pivot box is filled once per pass, because x does
	     * not change while i and j move.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        short key;
	        while (keys.length > 1){
	            i = left; j = right;
	            short x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                	
	                    while (cmp.Compare(leftItem, currentItem) < 0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem) < 0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // Reports a comparer that let a scan leave the array, naming the pivot as
	                    // a ClrInt16.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrInt16(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	}
	
	/**
	 * Sorts the long storage of a ClrUInt64Array, either as unsigned 64-bit values or through a
	 * comparer using ClrUInt64 boxes.
	 */
	public static class ULongSorter {
	    ClrUInt64Array keys;
	    Object items;
	    ClrUInt64 leftItem = new ClrUInt64();
	    ClrUInt64 rightItem = new ClrUInt64();
	    ClrUInt64 currentItem = new ClrUInt64();

	    public ULongSorter(ITypeable typeable) {}

	    ULongSorter(ClrUInt64Array keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path written as a do-while that ends when left < right fails, so the first pass
	     * always runs and needs left <= right. The long array is read from getArray at each pass.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        long key;
	        do {
	            long[] a = keys.getArray();
	            i = left; j = right;
	            // The pivot is the middle element of the current range, copied before any swap.
	            long x = a[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(a[i]);
	                	rightItem.setValue(a[j]);
	                	currentItem.setValue(x);
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(a[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(a[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The message names the pivot boxed as ClrUInt64 and the comparer's type.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrUInt64(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = a[i];
	                    a[i] = a[j];
	                    a[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Plain path ordered by Long.compareUnsigned. For example, -1L, which is the largest
	     * unsigned value, sorts after every other key.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        long key;
	        long x;
	        do {
	            long[] a = keys.getArray();
	            i = left; j = right;
	            // The middle element becomes the pivot and acts as the stopping point for both
	            // unsigned scans.
	            x = a[(i+j) >> 1];
	            do {
	                try {
	                    //Keys are compared as unsigned values
	                    while (Long.compareUnsigned(a[i], x) < 0) i++;
	                    while (Long.compareUnsigned(a[j], x) > 0) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = a[i];
	                    a[i] = a[j];
	                    a[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts long[] keys in signed order, using ClrInt64 boxes on the comparer path.
	 */
	public static class LongSorter {
	    long[] keys;
	    Object items;
	    ClrInt64 leftItem = new ClrInt64();
	    ClrInt64 rightItem = new ClrInt64();
	    ClrInt64 currentItem = new ClrInt64();

	    public LongSorter(ITypeable typeable) {}

	    LongSorter(long[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path. The three ClrInt64 boxes are refilled from keys[i], keys[j] and the pivot
	     * before the scans, and again each time i or j moves.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        long key;
	        while (keys.length > 1){
	            i = left; j = right;
	            long x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The pivot is boxed as ClrInt64 for the Arg_BogusIComparer message.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrInt64(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Plain path using signed <. For example, Long.MIN_VALUE sorts first and Long.MAX_VALUE
	     * last.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        long key;
	        long x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys[i]<x) i++;
	                    while (x < keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts a ClrUInt8Array. The plain path compares intValue results, and the comparer path
	 * passes ClrByte boxes.
	 */
	public static class ByteSorter {
	    ClrUInt8Array keys;
	    Object items;
	    ClrByte leftItem = new ClrByte();
	    ClrByte rightItem = new ClrByte();
	    ClrByte currentItem = new ClrByte();

	    public ByteSorter(ITypeable typeable) {}

	    ByteSorter(ClrUInt8Array keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Compares the int values that intValue reports for each index; x holds the pivot in the
	     * same int form.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        int x;
	        do {
	            i = left; j = right;
	            x = keys.intValue((i+j) >> 1);
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys.intValue(i)<x) i++;
	                    while (x < keys.intValue(j)) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                	// The byte[] from getArray is fetched only when two distinct positions
	                	// must be swapped.
	                	byte[] a = keys.getArray();
	                	byte short_key = a[i];
	                    a[i] = a[j];
	                    a[j] = short_key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Comparer path. Values from getValue are kept as int, and x is narrowed back to byte when
	     * it fills currentItem.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        while (keys.getLength() > 1){
	            i = left; j = right;
	            int x = keys.getValue((i+j) >> 1);
	            do {
	                try {
	                	leftItem.setValue(keys.getValue(i));
	                	rightItem.setValue(keys.getValue(j));
	                	currentItem.setValue((byte)x);
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys.getValue(i));
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys.getValue(j));
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The pivot is narrowed to byte and boxed as ClrByte for the error text.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrByte((byte)x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                	byte[] a = keys.getArray();
	                	byte short_key = a[i];
	                    a[i] = a[j];
	                    a[j] = short_key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	}
	
	/**
	 * Sorts byte[] keys as signed bytes, so on the plain path a key of -1 sorts before 0. Comparer
	 * calls use ClrSByte boxes.
	 */
	public static class SByteSorter {
	    byte[] keys;
	    Object items;
	    ClrSByte leftItem = new ClrSByte();
	    ClrSByte rightItem = new ClrSByte();
	    ClrSByte currentItem = new ClrSByte();

	    public SByteSorter(ITypeable typeable) {}

	    SByteSorter(byte[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Plain path. Both the byte keys and the byte pivot are promoted to int for <, which keeps
	     * their signed order.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        byte key;
	        byte x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys[i]<x) i++;
	                    while (x < keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	    /**
	     * Comparer path with ClrSByte boxes. The guard tests the whole array length, and the
	     * bottom check ends the work on ranges of one element or none.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        byte key;
	        while (keys.length > 1){
	            i = left; j = right;
	            byte x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The pivot is boxed as ClrSByte for the Arg_BogusIComparer text.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrSByte(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	}
	
	/**
	 * Sorts boolean[] keys. The plain path puts false before true, and the comparer path compares
	 * the ClrBoolean.TRUE and ClrBoolean.FALSE constants.
	 */
	public static class BooleanSorter {
	    boolean[] keys;
	    Object items;
	    /**
	     * These initial instances are replaced by the TRUE/FALSE constants on the first comparer
	     * pass rather than being changed through a setter.
	     */
	    ClrBoolean leftItem = new ClrBoolean();
	    ClrBoolean rightItem = new ClrBoolean();
	    ClrBoolean currentItem = new ClrBoolean();

	    public BooleanSorter(ITypeable typeable) {}

	    BooleanSorter(boolean[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        boolean key;
	        while (keys.length > 1){
	            i = left; j = right;
	            boolean x = keys[(i+j) >> 1];
	            do {
	                try {
	                	// Assigns a constant instead of calling setValue, so the comparer always
	                	// receives one of the two shared instances.
	                	leftItem = keys[i]?ClrBoolean.TRUE:ClrBoolean.FALSE;
	                	rightItem = keys[j]?ClrBoolean.TRUE:ClrBoolean.FALSE;
	                	currentItem = x?ClrBoolean.TRUE:ClrBoolean.FALSE;
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem = keys[i]?ClrBoolean.TRUE:ClrBoolean.FALSE;
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem = keys[j]?ClrBoolean.TRUE:ClrBoolean.FALSE;
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The error text uses a new ClrBoolean holding the pivot, not one of the
	                    // shared constants.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrBoolean(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Plain path. With only two possible values, a pass moves every false below every true
	     * relative to the pivot.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        boolean key;
	        boolean x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                // keys[i] < x holds only when keys[i] is false and x is true, and x < keys[j]
	                // only when x is false and keys[j] is true; equal values stop the scans. For
	                // example, {true, false} over 0..1 picks x = true, both scans stop at once,
	                // and the swap gives {false, true}.
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (!keys[i] && x) i++;
	                    while (!x && keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts char[] keys. The plain path orders by UTF-16 code unit value, so 'Z' (90) comes before
	 * 'a' (97); comparer calls receive ClrChar boxes.
	 */
	public static class CharSorter {
	    char[] keys;
	    Object items;
	    ClrChar leftItem = new ClrChar();
	    ClrChar rightItem = new ClrChar();
	    ClrChar currentItem = new ClrChar();

	    public CharSorter(ITypeable typeable) {}

	    CharSorter(char[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path with ClrChar boxes; the order is whatever the comparer returns, not the
	     * code unit value.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        char key;
	        while (keys.length > 1){
	            i = left; j = right;
	            char x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                	
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    // The pivot is boxed as ClrChar for the bogus-comparer message.
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrChar(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Plain path: chars are promoted to int for <, so the order follows their numeric code
	     * unit value.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        char key;
	        char x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                try {
	                    //Simple comparisons don't make exceptions
	                    while (keys[i]<x) i++;
	                    while (x < keys[j]) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts float[] keys. The plain path puts NaN before every other value, and the comparer path
	 * passes ClrSingle boxes, leaving NaN placement to the comparer.
	 */
	public static class FloatSorter {
	    float[] keys;
	    Object items;
	    ClrSingle leftItem = new ClrSingle();
	    ClrSingle rightItem = new ClrSingle();
	    ClrSingle currentItem = new ClrSingle();

	    public FloatSorter(ITypeable typeable) {}

	    FloatSorter(float[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path. The comparer is the only ordering used here, including for NaN and for
	     * -0.0 against 0.0.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        float key;
	        while (keys.length > 1){
	            i = left; j = right;
	            float x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                	
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrSingle(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Plain path. -0.0 and 0.0 compare equal under <, so their relative order is not fixed.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        float key;
	        float x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                // A NaN key counts as smaller than any non-NaN pivot, and a NaN pivot as
	                // smaller than any non-NaN key, so NaNs gather at the low end; two NaNs
	                // compare equal because neither test holds. For example, {2.0, NaN, 1.0} ends
	                // as {NaN, 1.0, 2.0}.
	                try {
	                    //Simple comparisons don't make exceptions
	                    while ((keys[i]<x) || (Float.isNaN(keys[i]) && !Float.isNaN(x))) i++;
	                    while ((x < keys[j]) || (Float.isNaN(x) && !Float.isNaN(keys[j]))) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Sorts double[] keys with the same NaN-first rule as FloatSorter on the plain path, and
	 * ClrDouble boxes on the comparer path.
	 */
	public static class DoubleSorter {
	    double[] keys;
	    Object items;
	    ClrDouble leftItem = new ClrDouble();
	    ClrDouble rightItem = new ClrDouble();
	    ClrDouble currentItem = new ClrDouble();

	    public DoubleSorter(ITypeable typeable) {}

	    DoubleSorter(double[] keys, Object items) {
	        this.keys = keys;
	        this.items = items;
	    }
	    /**
	     * Comparer path. Each move of i or j reboxes the new element before the next Compare call.
	     */
	    public void sort(int left, int right,  IComparer cmp) {
	        int i, j;
	        double key;
	        while (keys.length > 1){
	            i = left; j = right;
	            double x = keys[(i+j) >> 1];
	            do {
	                try {
	                	leftItem.setValue(keys[i]);
	                	rightItem.setValue(keys[j]);
	                	currentItem.setValue(x);
	                	
	                    while (cmp.Compare(leftItem, currentItem)<0) {
	                    	i++;
	                    	leftItem.setValue(keys[i]);
	                    }
	                    while (cmp.Compare(currentItem, rightItem)<0) {
	                    	j--;
	                    	rightItem.setValue(keys[j]);
	                    }
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new ArgumentException(SortHelper.getICompareExceptionString(new ClrDouble(x), cmp));}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j, cmp);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right, cmp);
	                right = j;
	            }
	            if (left >= right) return;
	        }
	    }
	    /**
	     * Plain path in double precision, with the same pivot choice and recursion on the smaller
	     * side as the other sorters.
	     */
	    public void sort(int left, int right) {
	        int i, j;
	        double key;
	        double x;
	        do {
	            i = left; j = right;
	            x = keys[(i+j) >> 1];
	            do {
	                // The NaN rule is the same as in FloatSorter. For example, {NaN, -1.0, NaN}
	                // over 0..2 first becomes {NaN, NaN, -1.0}, and the remaining 0..1 pass leaves
	                // both NaNs in front.
	                try {
	                    //Simple comparisons don't make exceptions
	                    while ((keys[i]<x) || (Double.isNaN(keys[i]) && !Double.isNaN(x))) i++;
	                    while ((x < keys[j]) || (Double.isNaN(x) && !Double.isNaN(keys[j]))) j--;
	                }
	                catch(IndexOutOfBoundsException dba) {
	                    throw new IndexOutOfRangeException();}
	                catch(Exception e) {
	                    throw new InvalidOperationException(Environment.GetResourceString("InvalidOperation_IComparerFailed"));}
	                if (i > j) break;
	                if (i < j) {
	                    key = keys[i];
	                    keys[i] = keys[j];
	                    keys[j] = key;
	                    if (items != null) {
	                        Object item = ArrayStaticWrapper.GetValue(items, i);
	                        ArrayStaticWrapper.SetValue(items, ArrayStaticWrapper.GetValue(items, j), i);
	                        ArrayStaticWrapper.SetValue(items, item, j);
	                    }
	                }
	                i++; j--;
	            } while (i <= j);
	            if (j - left <= right - i) {
	                if (left < j) sort(left, j);
	                left = i;
	            }
	            else {
	                if (i < right) sort(i, right);
	                right = j;
	            }
	        } while (left < right);
	    }
	}
	
	/**
	 * Replaces a null comparer, or the exact Comparer.Default instance, with a new
	 * StringDefaultComparer, so strings are ordered by StringStaticWrapper.Compare; any other
	 * comparer is used as given.
	 */
	public static void SortString(java.lang.Object keys, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(comparer == null || comparer == system.Collections.Comparer.Default)
			comparer = new StringDefaultComparer();
		// Strings then take the ordinary object path, including the nulls-first handling in
		// ObjectSorter.
		SortObject(keys, items, index, length, comparer);
	}
	
	/**
	 * Casts keys to Object[], so a primitive array passed here raises ClassCastException. The
	 * inclusive end is index + length - 1; for example, index 2 and length 3 sort positions 2..4.
	 */
	public static void SortObject(java.lang.Object keys, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		Object[] arr = (Object[])keys;
		// Items that are null or an Object[] take ObjectSorter, which places null keys first and
		// tolerates a null comparer. Any other items array goes to GenericSorter, which calls the
		// comparer directly.
		if(items == null || items instanceof Object[])
			(new SortHelper.ObjectSorter(arr, (Object[])items, comparer)).ObjectSort(index, index + length - 1);
		else
			(new SortHelper.GenericSorter(arr, items, comparer)).GenericSort(index, index + length - 1);
	}
	
	/**
	 * ClrBoolean[] keys are boxed objects and take the object path, while boolean[] keys get
	 * BooleanSorter. Comparer.Default is matched by reference, so only null or that exact instance
	 * selects the plain path; any other comparer is called for each comparison.
	 */
	public static void SortBoolean(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrBoolean[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    // Any keys that are neither ClrBoolean[] nor boolean[] fail this cast with
	    // ClassCastException.
	    boolean[] keys = (boolean[])keysO;
	    BooleanSorter s = (new BooleanSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrChar[] goes to the object path, while char[] uses CharSorter with the same
	 * plain-or-comparer choice.
	 */
	public static void SortChar(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrChar[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    char[] keys = (char[])keysO;
	    CharSorter s = (new CharSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrByte[] goes to the object path; otherwise the keys must be a ClrUInt8Array for
	 * ByteSorter.
	 */
	public static void SortByte(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrByte[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		ClrUInt8Array keys = (ClrUInt8Array)keysO;
	    ByteSorter s = (new ByteSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrSByte[] goes to the object path; otherwise the keys are a signed byte[] for SByteSorter.
	 */
	public static void SortSByte(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrSByte[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		byte[] keys = (byte[])keysO;
	    SByteSorter s = (new SByteSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrInt16[] goes to the object path, while short[] uses ShortSorter.
	 */
	public static void SortShort(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrInt16[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		short[] keys = (short[])keysO;
	    ShortSorter s = (new ShortSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrUInt16[] goes to the object path; otherwise the keys must be a ClrUInt16Array for
	 * UShortSorter.
	 */
	public static void SortUShort(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrUInt16[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		ClrUInt16Array keys = (ClrUInt16Array)keysO;
	    UShortSorter s = (new UShortSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrInt32[] goes to the object path, while int[] uses IntSorter. The plain sort needs length
	 * of at least one, since it always runs one pass.
	 */
	public static void SortInt(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {

		if(keysO instanceof ClrInt32[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    int[] keys = (int[])keysO;
	    IntSorter s = (new IntSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrUInt32[] goes to the object path; otherwise the keys must be a ClrUInt32Array, sorted
	 * unsigned on the plain path.
	 */
	public static void SortUInt(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {

		if(keysO instanceof ClrUInt32[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		ClrUInt32Array keys = (ClrUInt32Array)keysO;
	    UIntSorter s = (new UIntSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrInt64[] goes to the object path, while long[] uses LongSorter with signed order on the
	 * plain path.
	 */
	public static void SortLong(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrInt64[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    long[] keys = (long[])keysO;
	    LongSorter s = (new LongSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrUInt64[] goes to the object path; otherwise the keys must be a ClrUInt64Array, sorted
	 * unsigned on the plain path.
	 */
	public static void SortULong(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrUInt64[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
		ClrUInt64Array keys = (ClrUInt64Array)keysO;
	    ULongSorter s = (new ULongSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrSingle[] goes to the object path. For float[], the plain path applies the NaN-first rule,
	 * while a custom comparer decides NaN placement itself.
	 */
	public static void SortFloat(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrSingle[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    float[] keys = (float[])keysO;
	    FloatSorter s = (new FloatSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * ClrDouble[] goes to the object path; double[] follows the same plain-or-comparer choice as
	 * SortFloat.
	 */
	public static void SortDouble(java.lang.Object keysO, java.lang.Object items,
            int index, int length,
            system.Collections.IComparer comparer) {
		
		if(keysO instanceof ClrDouble[]){
    		SortObject(keysO, items, index, length, comparer);
    		return;
    	}
	    double[] keys = (double[])keysO;
	    DoubleSorter s = (new DoubleSorter(keys, items));
	    if(comparer==null || comparer ==  Comparer.Default)
	        s.sort(index, index + length - 1);
	    else
	        s.sort(index, index + length - 1, comparer);
	}
	
	/**
	 * Fills the Arg_BogusIComparer resource with the value's text, the value's .NET type name with
	 * its first seven characters removed, and the comparer's .NET type name; the typed sorters use
	 * it when a scan runs off the array.
	 */
	private static String getICompareExceptionString(java.lang.Object first, IComparer comparer){
		return StringStaticWrapper.Format(
				Environment.GetResourceString("Arg_BogusIComparer"), 
				first.toString(),
				TypeUtils.getDotNetTypeName(first.getClass().getName()).substring(7),
				TypeUtils.getDotNetTypeName(comparer.getClass().getName()));
	}
}
