package wai.yu.tong.lz;

public class LzManager {

    private static LzManager instance;

    /**
     * Created on the first call, then the same instance is returned.
     */
    public static LzManager getInstance() {
        if (instance == null) {
            instance = new LzManager();
        }
        return instance;
    }

    /**
     * Called once from App.onCreate; the code names nothing for it to set up yet.
     */
    public void init() {
    }
}
