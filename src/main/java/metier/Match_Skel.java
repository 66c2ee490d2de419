/*
 * Server-side RMI dispatcher for Match. It maps the incoming method hash or operation number to
 * one of the five operations. For createMatch it reads the five arguments from the call; the
 * getters take no arguments. It then calls the method on the target Match and writes the return
 * value onto the call's result stream.
 */
package metier;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Skeleton class for remote object <code>Match</code>.
 */    
public final class Match_Skel implements Skeleton {

    /**
     * The array indexes are the operation numbers that clients send, so this order must match the
     * client's order.
     */
    private static final Operation[] operations = {
	new Operation("boolean createMatch(int, int, java.lang.String, java.lang.String, int)"),
	new Operation("int getIdDomicile()"),
	new Operation("int getIdVisiteur()"),
	new Operation("java.lang.String getScoreEquipeDomicile()"),
	new Operation("java.lang.String getScoreEquipeVisiteur()")
    };
    
    private static final long interfaceHash = -7922465486916220930L;

    //constructor
    public Match_Skel() { }
    
    public Operation[] getOperations() {
	return (Operation[]) operations.clone();
    }
    
    //dispatches the call to the matching method of the remote object
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {

	// A negative opnum means the client sent a per-method hash, which is translated here into an
	// index.
	if (opnum < 0) {
	    if (hash == -2749268145379402525L) {
		opnum = 0;
	    } else if (hash == 64371963723896724L) {
		opnum = 1;
	    } else if (hash == -9068909893498595226L) {
		opnum = 2;
	    } else if (hash == 969219071921977508L) {
		opnum = 3;
	    } else if (hash == 232023604274109743L) {
		opnum = 4;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // An explicit operation number is accepted only with the matching interface hash.
	    if (hash != interfaceHash) {
		throw new SkeletonMismatchException("interface hash mismatch");
	    }

	}

	switch(opnum) {
	    case 0: {
		int id_domicile;
		int id_visiteur;
		java.lang.String score_domicile;
		java.lang.String score_visiteur;
		int id_championnat;
		// Arguments are read in the order the client writes them: two ints, two Strings, then an
		// int.
		try {

		    ObjectInput in = theCall.getInputStream();
		    id_domicile = in.readInt();
		    id_visiteur = in.readInt();
		    score_domicile = (java.lang.String) in.readObject();
		    score_visiteur = (java.lang.String) in.readObject();
		    id_championnat = in.readInt();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling arguments", ex);
		} catch (ClassNotFoundException ex1) {
		    throw new UnmarshalException("error unmarshalling arguments", ex1);
		} finally {
		    // The input stream is released in finally, before the method runs and whether or not
		    // reading succeeded.
		    theCall.releaseInputStream();
                }
		// If createMatch throws, the exception leaves dispatch before any result stream is opened.
		boolean $result = ((Match) obj).createMatch(id_domicile, id_visiteur, score_domicile, score_visiteur, id_championnat);
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    // The boolean is written as a primitive, matching how a client reads it back.
		    out.writeBoolean($result);

		} catch (IOException ex2) {
		    throw new MarshalException("error marshalling return", ex2);
		}
		break;
	    }
	    case 1: {
		// The getters take no arguments, so the input stream is released at once.
		theCall.releaseInputStream();
		int $result = ((Match) obj).getIdDomicile();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeInt($result);

		} catch (IOException ex3) {
		    throw new MarshalException("error marshalling return", ex3);
		}
		break;
	    }
	    case 2: {
		theCall.releaseInputStream();
		int $result = ((Match) obj).getIdVisiteur();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeInt($result);

		} catch (IOException ex4) {
		    throw new MarshalException("error marshalling return", ex4);
		}
		break;
	    }
	    case 3: {
		theCall.releaseInputStream();
		java.lang.String $result = ((Match) obj).getScoreEquipeDomicile();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);

		} catch (IOException ex5) {
		    throw new MarshalException("error marshalling return", ex5);
		}
		break;
	    }
	    case 4: {
		theCall.releaseInputStream();
		java.lang.String $result = ((Match) obj).getScoreEquipeVisiteur();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);

		} catch (IOException ex6) {
		    throw new MarshalException("error marshalling return", ex6);
		}
		break;
	    }

	    // Any index outside 0 to 4 is rejected as an invalid method number.
	    default:
		throw new UnmarshalException("invalid method number");
	}
    }
    
    
    
} // Skeleton class
