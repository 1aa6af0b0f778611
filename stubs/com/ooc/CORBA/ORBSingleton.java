package com.ooc.CORBA;

/**
 * Stand-in (not the real product): the ORB singleton class that ConexaoCORBA's command-line path
 * asks for; it is JacORB's.
 */
public class ORBSingleton extends org.jacorb.orb.ORBSingleton
{
}
