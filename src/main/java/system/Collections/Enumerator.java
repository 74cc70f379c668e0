/*
 * Adapts a java.util.Collection to the IEnumerator protocol. MoveNext advances a
 * java.util.Iterator and stores each element in _currentElement, which get_Current returns. That
 * same field also marks state: it holds the iterator itself before the first MoveNext and the
 * collection itself after the end. Reset discards the iterator, and the next MoveNext builds a
 * fresh one through getIterator. __Attrib describes the type, its Current property and its methods
 * to the reflection layer.
 */
package system.Collections;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.ICloneable;
import system.InvalidOperationException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Enumerator extends system.Object implements Cloneable, ITypeableImplementable, IEnumerator, ICloneable
{
    
    // Members
    private java.util.Collection _collection;
    private java.util.Iterator _iter;
    /**
     * Holds the last element returned, the _iter object before enumeration starts, the _collection
     * object once it has finished, or null after Reset.
     */
    private java.lang.Object _currentElement;
    
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    private static Class enumeratorClass;
    
    public Type _GetType() throws ClassNotFoundException
    {
        if ((((enumeratorClass == null)?(enumeratorClass = Class.forName("system.Collections.Enumerator")):enumeratorClass) == ((java.lang.Object)this).getClass()))
        {
            return Enumerator.__Attrib._INSTANCE;
        }
        return null;
    }
    
    /**
     * Takes the iterator eagerly, so a null collection fails here with NullPointerException.
     * _currentElement starts equal to _iter, which is the not-started marker.
     */
    public Enumerator(java.util.Collection collection)
    {
        super();
        this._collection = null;
        this._iter = null;
        this._currentElement = null;
        this._collection = collection;
        this._iter = this._collection.iterator();
        this._currentElement = this._iter;
    }
    
    /**
     * The constructor gives the clone a fresh iterator, but it is then replaced by this._iter.
     * Both objects therefore share one Iterator, and MoveNext on either one advances the other.
     * Copying _currentElement keeps the state: a not-started original holds that shared iterator
     * as its marker, so the clone also reports not started.
     */
    public java.lang.Object Clone()
    {
        Enumerator en = null;
        en = new Enumerator(this._collection);
        en._currentElement = this._currentElement;
        en._iter = this._iter;
        return en;
    }
    
    public java.lang.Object get_Current()
    {
        try
        {
            // A current element identical to the iterator (both null after Reset) means
            // enumeration has not started; no element of the collection can be the iterator.
            if ((this._currentElement == this._iter))
            {
                throw ExceptionStaticWrapper.SetThrowed(new InvalidOperationException((java.lang.String)"Enumeration has not started. Call MoveNext."));
            }
            // The finished marker is the collection object, which MoveNext stores when the
            // iterator runs out.
            if ((this._currentElement == this._collection))
            {
                throw ExceptionStaticWrapper.SetThrowed(new InvalidOperationException((java.lang.String)"Enumeration already finished."));
            }
            return this._currentElement;
        }
        catch(Throwable throwable)
        {

            // Rethrows the InvalidOperationException unchanged.
            throw sneakyThrow(throwable);
        }

    }
    
    /**
     * Returns true with the next element stored. Otherwise it returns false after setting the
     * finished marker. A later call runs the same hasNext check again on the same iterator.
     */
    public boolean MoveNext()
    {
        try
        {
            boolean res = false;
            // The return value is ignored because getIterator has already stored the iterator in
            // _iter, which the next lines read.
            this.getIterator();
            try
            {
                if (this._iter.hasNext() == true)
                {
                    this._currentElement = this._iter.next();
                    res = true;
                    return res;
                }
            }
            catch(java.util.ConcurrentModificationException exCME)
            {
                // A concurrent modification reported by the Java iterator is turned into
                // InvalidOperationException.
                throw ExceptionStaticWrapper.SetThrowed(new InvalidOperationException((java.lang.String)"Collection was modified; enumeration operation may not execute."));
            }
            catch(java.util.NoSuchElementException exNSEE)
            {
                // If next fails even though hasNext was true, the enumeration is marked finished
                // before the error is reported.
                this._currentElement = this._collection;
                throw ExceptionStaticWrapper.SetThrowed(new InvalidOperationException((java.lang.String)"Enumeration already finished."));
            }
            // Reached when hasNext is false. Storing the collection as the marker makes
            // get_Current refuse any further reads.
            this._currentElement = this._collection;
            return false;
        }
        catch(Throwable throwable)
        {

            throw sneakyThrow(throwable);
        }

    }
    
    /**
     * Clearing both fields keeps _currentElement == _iter true (null == null), so get_Current
     * reports not started, and the next MoveNext begins again from a new iterator.
     */
    public void Reset()
    {
        this._currentElement = null;
        this._iter = null;
    }
    
    /**
     * Creates an iterator from _collection and caches it when _iter is null. Otherwise it returns
     * the existing iterator unchanged.
     */
    private final java.util.Iterator getIterator()
    {
        java.util.Iterator tmp = this._iter;
        if ((tmp == null))
        {
            tmp = this._collection.iterator();
            this._iter = tmp;
        }
        return tmp;
    }
    
    /**
     * Writes the fields by default serialization, then signals FormatterServices. Any failure is
     * rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, ((enumeratorClass == null)?(enumeratorClass = Class.forName("system.Collections.Enumerator")):enumeratorClass));
        }
        catch(Throwable throwable)
        {

            throw sneakyThrow(throwable);
        }

    }

    /**
     * Builds through the superclass with the ITypeable argument and leaves all three fields null.
     * On such an instance, get_Current reports not started because _currentElement and _iter are
     * both null.
     */
    public Enumerator(ITypeable typeable)
    {
        super(typeable);
    }

    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
    
    /**
     * Metadata for Enumerator. addTypeData receives null as the custom-attribute method name, and
     * no typeCustomAttribs is defined here.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    
        public static final long versionSignature = 1355918497L;
        public static final Enumerator.__Attrib _INSTANCE = new Enumerator.__Attrib();
        
        
        public void createTypeData()
        {
            this.addTypeData("System.Collections.Enumerator", "mscorlib", 1048577, null, null, null);
            this.addBaseType("System.Object");
            // Lists the two .NET interfaces. The Java-side Cloneable and ITypeableImplementable
            // are not registered.
            this.addInterfaces(new String[] {"System.Collections.IEnumerator", "System.ICloneable"});
        }
        
        public void createConstructorData()
        {
            // The constructor parameter is registered under the Java type name
            // java.util.Collection rather than a System type.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, this.createParameterInfo("collection", "java.util.Collection", 1, 0, null)}, null);
        }
        
        public void createPropertyData()
        {
            // Current is read-only because no setter name is given.
            this.addPropertyData("Current", "System.Object", 0, "get_Current", null, null, null);
        }
        
        public void createFieldData()
        {
            this.addFieldData("_collection", "_collection", "java.util.Collection", 1, null);
            this.addFieldData("_iter", "_iter", "java.util.Iterator", 1, null);
            this.addFieldData("_currentElement", "_currentElement", "System.Object", 1, null);
        }
        
        /**
         * getIterator is reported as private, separate from the four public names below, yet
         * createMethodData still answers for it.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return new String[] {"getIterator"};
        }
        
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {"Clone", "get_Current", "MoveNext", "Reset"};
        }
        
        /**
         * Matches lowercase names only and returns one MethodData, or null. The final argument is
         * 0 for Clone, 1 for get_Current, 2 for MoveNext, 3 for Reset and 4 for getIterator. Reset
         * alone passes null generic arguments and a parameter array holding a single null slot,
         * since it returns nothing.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("clone"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res0[] = new MethodData[1];
                res0[0] = TypeInfo.CreateMethodData("Clone", "Clone", 486, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 0);
                return res0;
            }
            if (methodName.equals("get_current"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res1[] = new MethodData[1];
                res1[0] = TypeInfo.CreateMethodData("get_Current", "get_Current", 2502, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Object", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 1);
                return res1;
            }
            if (methodName.equals("getiterator"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res2[] = new MethodData[1];
                res2[0] = TypeInfo.CreateMethodData("getIterator", "getIterator", 129, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "java.util.Iterator", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 4);
                return res2;
            }
            if (methodName.equals("movenext"))
            {
                GenericParameterType[] GenericArguments = null;
                MethodData res3[] = new MethodData[1];
                res3[0] = TypeInfo.CreateMethodData("MoveNext", "MoveNext", 454, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Boolean", 0, 0, GenericArguments)}, GenericArguments, 0, 0, 2);
                return res3;
            }
            if (methodName.equals("reset"))
            {
                MethodData res4[] = new MethodData[1];
                res4[0] = TypeInfo.CreateMethodData("Reset", "Reset", 454, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 3);
                return res4;
            }
            return null;
        }
    }
}
