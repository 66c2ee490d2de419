/*
 * Remote team contract: callers load a team by name or id, then read its id, name, points or goal
 * average from the same stub.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EquipeInterface extends Remote {	
	
	 public boolean createEquipe( int idChampionnat, String nom) throws RemoteException;
	 public String getNom() throws RemoteException;
	 public void findEquipe( String nom) throws RemoteException;
	 public int getId() throws RemoteException;
	 public void findEquipeById( int idEquipe ) throws RemoteException;
	 public int getPoints() throws RemoteException;
	 public int getGoalaverage() throws RemoteException;

		
}
