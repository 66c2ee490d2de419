/*
 * Remote championship contract used over RMI: callers load one with findChampionnat by name, then
 * read its id, name or team list from that same stub.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

import metier.Equipe;

public interface ChampionnatInterface extends Remote {
	
	 public boolean createChampionnat( String nom) throws RemoteException;
	 public String getNom() throws RemoteException;
	 public void findChampionnatIdByName( String nom) throws RemoteException;
	 public int getId() throws RemoteException;
	 public void findChampionnat(String nom) throws RemoteException;
	public ArrayList<Equipe> getListeEquipes() throws RemoteException;

}
