package ti.modules.titanium.ui;

/**
 * Same permission constant, duplicated under the Titanium UI package.
 */
public final class Manifest {
	
	public static final class permission {
		public static final String C2D_MESSAGE = "cat.start.biodermagame.permission.C2D_MESSAGE";
		
	}
}
