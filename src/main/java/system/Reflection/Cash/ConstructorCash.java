/*
 * Holds the constructors of one class and answers lookups against them. The list is either read
 * once from Java reflection at construction, dropping any constructor whose only parameter is
 * clr.compiler.ITypeable, or handed in ready-made. GetConstructors filters that list by the
 * Instance, Public and NonPublic bits of a binding mask. GetConstructor checks its arguments,
 * filters the same way and leaves the choice among overloads to a Binder, the default one when
 * none is given. The ITypeable is loaded by name on first use and kept in a static field shared by
 * all instances.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;

import java.util.ArrayList;

import system.ArgumentException;
import system.ArgumentNullException;
import system.NotImplementedException;
import system.Reflection.Binder;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.ParameterModifier;
import system.Type;

/**
 * Caches the declared constructors of a class so that they are loaded once
 * and looked up from the cache afterwards.
 */
public class ConstructorCash extends MemberCash implements IConstructorCash
{

    /**
     * contains all the declared constructors
     */
    private final ConstructorInfo[] CONSTRUCTORS;

    public ConstructorCash(Class cl) {
       super(cl);
       // getDeclaredConstructorInfos reads _class, so it can only run after super(cl) has been
       // called.
       CONSTRUCTORS = getDeclaredConstructorInfos();
    }

    public ConstructorCash(ITypeable dummy)
    {
       super(dummy);
       //should not be used
       CONSTRUCTORS = null;
    }

    public ConstructorCash( Class cl, ConstructorInfo[] infos )
    {
       super(cl);
       // The array is stored as given, not copied, so the caller must not change it afterwards.
       CONSTRUCTORS = infos;
    }

    /**
     * The constructors of type, which need not be the type of its Java class (a constructed
     * generic type shares the class of its definition).
     */
    public ConstructorCash( Type type, ConstructorInfo[] infos )
    {
       super(type.getWrappedClass());
       _type = type;
       CONSTRUCTORS = infos;
    }

    public ConstructorInfo[] GetAllDeclaredConstructors()
    {
        // clone gives a shallow copy, so callers may reorder or replace entries without touching
        // the cache, while the ConstructorInfo objects themselves stay shared.
        return (ConstructorInfo[])CONSTRUCTORS.clone();
    }

    /**
     * Lazily loaded class of clr.compiler.ITypeable
     */
    static Class typeableClass;


    private ConstructorInfo[] getDeclaredConstructorInfos()
    {
        java.lang.reflect.Constructor[] con = _class.getDeclaredConstructors();

        ArrayList list = new ArrayList(con.length);

        // Walking from the end stores the constructors in the reverse of the order returned by
        // getDeclaredConstructors.
        for( int i = con.length-1; i>=0 ;i--)
        {
            Class[] cls = con[i].getParameterTypes();

            // skip the constructor taking a single ITypeable
            if( cls.length != 1 ||
                cls[0] != (typeableClass==null?(typeableClass=loadClass("clr.compiler.ITypeable")):typeableClass))
            {
                // Reached unless the constructor has exactly one parameter and that parameter is
                // the ITypeable class; typeableClass is loaded on first need and reused
                // afterwards.
                list.add(new ConstructorInfo(con[i],_class));
            }
        }

        return (ConstructorInfo[])list.toArray(new ConstructorInfo[list.size()]);

    }
    /**
     *
     * @return the constructors
     */
    public ConstructorInfo[] GetConstructors()
    {
        // Instance | Static | Public
        return GetConstructors(28);
    }

    /**
     *
     * @param bindingAttr
     * @return constructors according to bindingAttr
     */
    public ConstructorInfo[] GetConstructors(int bindingAttr)
    {
        ArrayList list = new ArrayList(CONSTRUCTORS.length);
        // Instance
        if ((bindingAttr & 4) == 0)
        {
            // Without the Instance bit (4) the result is empty, even if Public or NonPublic is
            // set, and the Static bit is never consulted. GetConstructors(28) passes because 28 =
            // 4 + 8 + 16, and it then keeps only the public constructors.
            return new ConstructorInfo[0];
        }

        for (int i = CONSTRUCTORS.length - 1; i >= 0; i--)
        {
            // Each constructor falls into exactly one branch, so none is added twice: 0x34 returns
            // every constructor, 0x14 only public ones and 0x24 only non-public ones.
            if (CONSTRUCTORS[i].get_IsPublic())
            {
                // Public
                if ((bindingAttr & 0x10) != 0)
                {
                    list.add(CONSTRUCTORS[i]);
                }
            }
            else
            {
                // NonPublic
                if ((bindingAttr & 0x20) != 0)
                {
                    list.add(CONSTRUCTORS[i]);
                }
            }
        }
        return (ConstructorInfo[])list.toArray(new ConstructorInfo[list.size()]);
    }

    public ConstructorInfo GetConstructor(int bindingAttr,
                                          Binder binder,
                                          int callConvention,
                                          Type[] types,
                                          ParameterModifier[] modifiers) throws NotImplementedException
    {
        if (types == null)
        {
            throw new ArgumentNullException("types");
        }
        for (int i = 0; i < types.length; i++)
        {
            if (types[i] == null)
            {
                throw new ArgumentNullException("types");
            }
        }

        if (modifiers != null && types.length != modifiers.length)
        {
            throw new ArgumentException();
        }

        // callConvention is not consulted. Filtering by bindingAttr comes first, so the binder
        // only chooses among the constructors that the flags allow.
        ConstructorInfo[] match = GetConstructors(bindingAttr);
        if (binder == null)
        {
            binder = Type.get_DefaultBinder();
        }
        return (ConstructorInfo)binder.SelectMethod(bindingAttr, match, types, modifiers);
    }

    public ConstructorInfo GetConstructor(int bindingAttr, Binder binder, Type[] types, ParameterModifier[] modifiers)
    throws NotImplementedException
    {
        // The 3 passed as the calling convention makes no difference, because the overload above
        // ignores it.
        return GetConstructor(bindingAttr, binder, 3, types, modifiers);
    }


    public ConstructorInfo GetConstructor(Type[] types)
    {
        if ((types == null))
        {
            throw new ArgumentNullException("types");
        }

        ConstructorInfo con[] =GetConstructors();

        // GetConstructors always returns an array, so in practice this returns null only when
        // there is no public constructor, and in that case the binder is never called.
        if ((con == null) || (con.length == 0))
        {
            return null;
        }

        // 532 is 512 + 16 + 4, so it carries the Public and Instance bits that are tested
        // elsewhere in this file, together with a bit this file never tests.
        return (ConstructorInfo)
                Type.get_DefaultBinder().SelectMethod(
                        532,
                        con,
                        types,
                        null);

    }

    private boolean checkParameters( Type[] types, ParameterInfo[] parameters )
    {
        // Compares the types pair by pair with equals, from the last one to the first. parameters
        // must be at least as long as types, and any extra parameters are not compared.
        for( int i = types.length-1; i>=0 ; i--)
        {
            if ( !types[i].equals(parameters[i].get_ParameterType()))
            {
                return false;
            }
        }
        return true;
    }

  static Class loadClass( final String className )
  {
       try
       {
           return Class.forName( className );
       }
       catch( ClassNotFoundException e )
       {
           // The checked ClassNotFoundException is turned into an error carrying the same message,
           // so the lazy lookup in getDeclaredConstructorInfos needs no throws clause.
           throw new NoClassDefFoundError( e.getMessage() );
       }
   }
}
