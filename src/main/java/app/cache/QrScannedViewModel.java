package app.cache;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the scanned-code dialog: the scan, whether payments are on, and where to go next.
 */
public class QrScannedViewModel {
    public final EnabledSupplier paymentsEnabled;
    public final QrNavigator navigator;
    /**
     * Holds null until a scan is set; observers get each new ScanResult.
     */
    public final MutableLiveData<ScanResult> scanResult = new MutableLiveData<>();
    public boolean returnAfterTransaction;

    public QrScannedViewModel(EnabledSupplier paymentsEnabled, QrNavigator navigator) {
        this.paymentsEnabled = paymentsEnabled;
        this.navigator = navigator;
    }
}
