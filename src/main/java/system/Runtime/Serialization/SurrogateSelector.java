/*
 * Maps a type-plus-context key to a serialization surrogate and can delegate misses to a chain of
 * further selectors. AddSurrogate and RemoveSurrogate build the same string key from the type's
 * full name and the context's string form, so GetSurrogate finds exactly what was added under an
 * equal pair. ChainSelector links in another selector after checking for cycles, and GetSurrogate
 * walks that chain until one selector has a match, reporting the responding selector through an
 * out wrapper. The nested __Attrib singleton describes constructors, fields and methods for
 * runtime reflection.
 */
package system.Runtime.Serialization;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ArgumentNullException;
import system.Collections.Hashtable;
import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public class SurrogateSelector extends system.Object implements Cloneable , ITypeableImplementable , ISurrogateSelector
{
    private static Class cachedClass = null;
    /**
     * Keyed by "FullName#context"; holds one surrogate per key.
     */
    private Hashtable Surrogates;
    /**
     * The selector consulted when this one has no entry; null ends the chain.
     */
    private ISurrogateSelector nextSelector;
    @SuppressWarnings("hiding")
    public final static long serialVersionUID = 13303790l;
    @SuppressWarnings("hiding")
    public final static long versionSignature = 1355918497l;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Serialization.SurrogateSelector")) : cachedClass) != this.getClass() ? null : SurrogateSelector.__Attrib._INSTANCE);
    }

    public SurrogateSelector()
    {
        super();
        Surrogates = new Hashtable();
        nextSelector = null;
    }

    public void AddSurrogate(Type type, StreamingContext context, ISerializationSurrogate surrogate)
    {
        try
        {
            String key = null;
            // Both type and surrogate must be non-null, otherwise ArgumentNullException is thrown
            // before any key is built.
            if(type != null && surrogate != null)
            {
                // For example, a type named A.B with a context whose string form is C gives the
                // key "A.B#C".
                key = StringStaticWrapper.Concat(type.get_FullName(), "#", ObjectStaticWrapper.toString(context));
                // A second registration under the same key is rejected with ArgumentException
                // rather than replacing the first.
                if(Surrogates.ContainsKey(key))
                    throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor(StringStaticWrapper.Concat("A surrogate for ", type.get_FullName(), " already exists.")));
                Surrogates.Add(key, surrogate);
            }
            else throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("Null reference."));
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    public void ChainSelector(ISurrogateSelector selector)
    {
        try
        {
            if(selector == null)
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("Selector is null."));
            // Linking a selector to itself would make GetSurrogate recurse forever, so it is
            // refused before the general cycle check.
            if(selector == this)
                throw ExceptionStaticWrapper.SetThrowed(new SerializationException("Selector is already on the list of checked selectors."));
            // Refuses the link if walking from selector already leads back to this one.
            if(HadCycle(selector))
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("Adding selector will introduce a cycle."));
            // Splices the new selector in between this one and the old successor, so an existing
            // chain a to b becomes a to selector to b instead of dropping b.
            if(nextSelector != null)
                selector.ChainSelector(nextSelector);
            nextSelector = selector;
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    /**
     * Follows GetNextSelector links starting at selector and returns true as soon as this instance
     * is reached; a chain ending in null has no cycle.
     */
    private boolean HadCycle(ISurrogateSelector selector)
    {
        ISurrogateSelector nextInChain = null;
        nextInChain = selector;
        while(nextInChain != null)
        {
            if(ObjectStaticWrapper.equals(nextInChain, this))
                return true;
            else nextInChain = nextInChain.GetNextSelector();
        }
        return false;
    }

    public ISurrogateSelector GetNextSelector()
    {
        return nextSelector;
    }

    public ISerializationSurrogate GetSurrogate(Type type, StreamingContext context, ObjectRefWrapper selector)
    {
        try
        {
            String key = null;
            ISerializationSurrogate surrogate = null;
            // Throws when type is null; no key is built and the chain is not consulted.
            if(type == null)
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("type is null."));
            key = StringStaticWrapper.Concat(type.get_FullName(), "#", ObjectStaticWrapper.toString(context));
            surrogate = (ISerializationSurrogate)Surrogates.get_Item(key);
            if(surrogate != null)
            {
                // Reports through the out wrapper which selector in the chain supplied the
                // surrogate.
                selector.setValue(this);
                return surrogate;
            }
            if(nextSelector != null)
                return nextSelector.GetSurrogate(type, (StreamingContext)context.__Clone__(), selector);
            // Reached only at the end of the chain with no match: the out selector is cleared and
            // null is returned.
            selector.setValue(null);
            return null;
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    public void RemoveSurrogate(Type type, StreamingContext context)
    {
        try
        {
            String key = null;
            if(type == null)
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("type is null."));
            key = StringStaticWrapper.Concat(type.get_FullName(), "#", ObjectStaticWrapper.toString(context));
            // Uses the same key construction as AddSurrogate, so only an entry added with an equal
            // type name and context string is removed.
            Surrogates.Remove(key);
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            out.defaultWriteObject();
            // Signals end of serialization after the default fields are written.
            FormatterServices.EndSerializationEvent(this, out, cachedClass == null ? (cachedClass = Class.forName("system.Runtime.Serialization.SurrogateSelector")) : cachedClass);
            return ;
        }
        catch(Throwable __e)
        {
            throw rethrow(__e);
        }
    }

    public SurrogateSelector(ITypeable unique)
    {
        // Only forwards to the base constructor; unlike the no-argument constructor it does not
        // create Surrogates or set nextSelector.
        super(unique);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Erasure makes the cast unchecked, so the original Throwable propagates unwrapped.
        throw (T)t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public final static __Attrib _INSTANCE = new __Attrib();

        private static Type comVisibleAttributeType;
        @SuppressWarnings("hiding")
        public final static long versionSignature = 1355918497l;

        /**
         * Returns a one-slot array that is filled only when iAttribType is assignable from the
         * COM-visibility attribute type, which is resolved once and cached.
         */
        public Object[] typeCustomAttribs(Type iAttribType, boolean ignoreArgs)
        {
            Object[] res = new Object[1];

            if(iAttribType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)))
                if(!ignoreArgs)
                    res[0] = new ComVisibleAttribute(true);
                else if(iAttribType != null) res[0] = Boxer.Box(true);

            return res;
        }

        public void createTypeData()
        {
            addTypeData("System.Runtime.Serialization.SurrogateSelector", "mscorlib", 1048577, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
            // Records ISurrogateSelector as the single implemented interface for reflection
            // queries.
            addInterfaces(new String []{"System.Runtime.Serialization.ISurrogateSelector"});
        }

        @Override
        public void createConstructorData()
        {
            Object __o = null;
            // Describes the one public no-argument constructor.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo []{null}, null);
        }

        public void createFieldData()
        {
            // Exposes both private fields to reflection under their own names.
            addFieldData("Surrogates", "Surrogates", "System.Collections.Hashtable", 1, null);
            addFieldData("nextSelector", "nextSelector", "System.Runtime.Serialization.ISurrogateSelector", 1, null);
        }

        @Override
        protected String [] GetPrivateMethodsNames()
        {
            // HadCycle is the only method listed as private, matching its entry in
            // createMethodData.
            return new String [] {"HadCycle"};
        }

        @Override
        protected String [] GetNonPrivateMethodsNames()
        {
            return new String [] {"AddSurrogate", "ChainSelector", "GetNextSelector", "GetSurrogate", "RemoveSurrogate"};
        }

        @Override
        protected MethodData [] createMethodData(String __s)
        {
            // Matches only lowercase names, so a mixed-case name falls through and returns null.
            // In each ParameterInfo array, element 0 describes the return value (null for void
            // methods) and the parameters follow at positions 1 to n.
            if(__s.equals("addsurrogate"))
            {
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("AddSurrogate", "AddSurrogate", 454, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("type", "System.Type", 1, 0, (GenericParameterType [])null), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, (GenericParameterType [])null), createParameterInfo("surrogate", "System.Runtime.Serialization.ISerializationSurrogate", 3, 0, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 0)};
                return __res;
            }
            if(__s.equals("chainselector"))
            {
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("ChainSelector", "ChainSelector", 454, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("selector", "System.Runtime.Serialization.ISurrogateSelector", 1, 0, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 1)};
                return __res;
            }
            if(__s.equals("getnextselector"))
            {
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("GetNextSelector", "GetNextSelector", 454, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Runtime.Serialization.ISurrogateSelector", 0, 0, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 3)};
                return __res;
            }
            if(__s.equals("getsurrogate"))
            {
                // The selector parameter is the one GetSurrogate receives as an ObjectRefWrapper
                // and sets on return.
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("GetSurrogate", "GetSurrogate", 454, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Runtime.Serialization.ISerializationSurrogate", 0, 0, (GenericParameterType [])null), createParameterInfo("type", "System.Type", 1, 0, (GenericParameterType [])null), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, (GenericParameterType [])null), createParameterInfo("selector", "System.Runtime.Serialization.ISurrogateSelector", 3, 32770, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 4)};
                return __res;
            }
            if(__s.equals("hadcycle"))
            {
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("HadCycle", "HadCycle", 129, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType [])null), createParameterInfo("selector", "System.Runtime.Serialization.ISurrogateSelector", 1, 0, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 2)};
                return __res;
            }
            if(__s.equals("removesurrogate"))
            {
                MethodData []  __res = new MethodData []  {TypeInfo.CreateMethodData("RemoveSurrogate", "RemoveSurrogate", 454, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("type", "System.Type", 1, 0, (GenericParameterType [])null), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, (GenericParameterType [])null)}, (GenericParameterType [])null, 0, 0, 5)};
                return __res;
            }
            // Any name not listed above has no metadata.
            return null;
        }
    }
}
