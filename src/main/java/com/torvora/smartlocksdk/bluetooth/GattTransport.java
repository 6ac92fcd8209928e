/*
 * Wraps one Android GATT connection as a process-wide singleton. connect opens it with
 * auto-connect, and the callback discovers a fixed service, takes its notify and write
 * characteristics, enables notifications and reports readiness to the single listener. write sends
 * one value without response, and notifications and write completions are forwarded to the same
 * listener. The handle, characteristics and connecting flag are shared between caller threads and
 * the Bluetooth callback thread, and the listener must be set before connect because the data and
 * write callbacks use it without a null check.
 */
package com.torvora.smartlocksdk.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.util.List;
import java.util.UUID;

public class GattTransport implements Transport {
    /**
     * Service that must be present; onServicesDiscovered drops the connection when it is absent.
     */
    private static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTERISTIC_NOTIFY_UUID = "0000fff4-0000-1000-8000-00805f9b34fb";
    private static final String CHARACTERISTIC_WRITE_UUID = "0000fff5-0000-1000-8000-00805f9b34fb";
    private static final String LOCK = GattTransport.class.getSimpleName();
    private static GattTransport instance;
    /**
     * Current handle, replaced by connect and onServicesDiscovered and set to null by disconnect,
     * so write and setNotification check it for null.
     */
    BluetoothGatt gatt;
    BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Sole receiver of every callback; SmartLockClient.connect assigns it directly before each
     * connection.
     */
    GattTransportListener listener;
    private Context context;
    private BluetoothAdapter adapter;
    /**
     * Last state passed to onConnectionStateChange; connect resets it to 0, the value of
     * BluetoothProfile.STATE_DISCONNECTED.
     */
    private int connectionState = 0;
    /**
     * Blocks a second connect while one is pending; cleared by disconnect, handleDisconnect and a
     * disconnected state change.
     */
    private boolean connecting = false;
    private BluetoothGattCharacteristic notifyCharacteristic;

    private GattTransport(Context context, BluetoothAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    private void requestHighPriority() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
    }

    /**
     * Only the first call's context and adapter are kept; later arguments are ignored.
     */
    public static GattTransport getInstance(Context context, BluetoothAdapter adapter) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new GattTransport(context, adapter);
                }
            }
        }
        return instance;
    }

    /**
     * Starts an asynchronous connection and returns true once connectGatt is issued, with the
     * outcome arriving later through onReady or onConnectFailed. It returns false while an attempt
     * is pending, or when the adapter or address is missing or the address fails
     * CryptoUtil.isMacAddress.
     */
    public final synchronized boolean connect(String address) {

        boolean result = false;

        new StringBuilder("is callback null: ").append(listener == null);

        if (!connecting) {

            connecting = true;

            new StringBuilder("connect Mac: ").append(address).append(", current thread id:").append(Thread.currentThread().getId());

            if (adapter == null || address == null || !CryptoUtil.isMacAddress(address)) {
                return result;
            }

            final BluetoothDevice device = adapter.getRemoteDevice(address);

            if (device == null) {
                return result;
            } else {
                // Closes any previous handle before opening another; if close throws, the handle
                // is dropped instead.
                if (gatt != null) {
                    try {
                        gatt.close();
                    } catch (Exception e) {
                        gatt = null;
                    }
                }
            }

            // With autoConnect true, Android keeps waiting for the device in the background, so
            // SmartLockClient bounds the wait with its own timeout.
            gatt = device.connectGatt(context, true, gattCallback);
            connectionState = 0;
            result = true;
        }

        return result;
    }

    /**
     * Enables or disables the notification for a give characteristic.
     *
     * @param characteristic Characteristic to act on.
     * @param enabled        If true, enable notification.  False otherwise.
     */
    private boolean setNotification(
            BluetoothGattCharacteristic characteristic, boolean enabled) {

        boolean result = false;

        if (adapter != null && gatt != null) {
            Boolean setFlag = gatt.setCharacteristicNotification(characteristic, enabled);
            new StringBuilder("setCharacteristicNotification>>setFlag:").append(setFlag);

            // Each descriptor write completes in onDescriptorWrite, which advances the readiness
            // count.
            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

            for (BluetoothGattDescriptor descriptor : descriptors) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }

            result = true;
        }

        return result;
    }

    /**
     * Queues one packet without asking for a response; true only means Android accepted the
     * request, and completion arrives through onCharacteristicWrite.
     */
    @Override
    public final boolean write(byte[] data) {
        boolean result = false;

        if (writeCharacteristic == null) {
            return result;
        }
        writeCharacteristic.setValue(data);
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        if (gatt != null && gatt.writeCharacteristic(writeCharacteristic)) {
            result = true;
        }
        return result;
    }

    private void setListener(GattTransportListener listener) {
        this.listener = listener;
    }

    /**
     * Used when the service or a characteristic is missing or notification setup fails: the
     * listener is told first, then the handle is closed.
     */
    private void handleDisconnect() {
        connecting = false;
        if (listener != null) {
            listener.onDisconnected();
        }
        disconnect();
    }

    /**
     * Afterwards write returns false, because the handle is null, until a new connection is made.
     */
    @Override
    public final synchronized void disconnect() {
        connecting = false;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    /**
     * Runs on the Bluetooth callback thread. Readiness needs two steps in either order: service
     * discovery with notification set up, and a completed descriptor write.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        /**
         * 是否就绪
         */
        boolean servicesReady = false;
        /**
         * 是否描述符写入
         */
        boolean descriptorWritten = false;
        /**
         * 就绪状态数量
         */
        int readyCount = 0;


        /**
         * 通知服务描述符是否写入成功
         */
        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            new StringBuilder("onDescriptorWrite, status:").append(status).append(", thread id:").append(Thread.currentThread().getId()).append("descriptor:").append(HexUtil.bytesToHex(descriptor.getValue()));

            // Only the status is recorded here; checkReady runs whether or not the write
            // succeeded.
            descriptorWritten = status == BluetoothGatt.GATT_SUCCESS;

            checkReady();
        }

        /**
         * 连接状态发生改变
         */
        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // A connected state starts service discovery, which continues in onServicesDiscovered.
            connectionState = newState;
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                new StringBuilder("_______Connected to GATT server.Device Mac:").append(gatt.getDevice().getAddress()).append(", current thread id:").append(Thread.currentThread().getId());
                gatt.discoverServices();
            } else if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop at any point, before or after readiness, is reported as onConnectFailed
                // rather than onDisconnected.
                connecting = false;
                if (listener != null) {
                    listener.onConnectFailed();
                }
            }
        }

        /**
         * 发现服务并开启通知，成功后可以进行数据传输
         */
        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Clears the counters so that a rediscovery on the same connection counts readiness
            // from zero again.
            GattTransport.this.gatt = gatt;

            descriptorWritten = false;
            servicesReady = false;

            readyCount = 0;

            BluetoothGattService service = GattTransport.this.gatt.getService(UUID.fromString(SERVICE_UUID));
            if (service == null) {
                handleDisconnect();
                return;
            }
            //notification
            notifyCharacteristic = service.getCharacteristic(UUID.fromString(CHARACTERISTIC_NOTIFY_UUID));
            //write
            writeCharacteristic = service.getCharacteristic(UUID.fromString(CHARACTERISTIC_WRITE_UUID));

            if (notifyCharacteristic == null
                    || writeCharacteristic == null) {
                handleDisconnect();
                return;
            }

            if (!setNotification(notifyCharacteristic, true)) {
                handleDisconnect();
            } else {
                // First readiness step; the descriptor write started by setNotification supplies
                // the second.
                servicesReady = true;

                checkReady();
            }

        }

        /**
         * 重置状态
         */
        private void resetState() {
            descriptorWritten = false;
            servicesReady = false;
            readyCount = 0;
        }

        // onReady fires only when the count reaches exactly 2, for example 1 from discovery plus 1
        // from a single descriptor write; further descriptor writes push it past 2 and do not fire
        // again.
        private void checkReady() {
            readyCount += 1;
            if (2 == readyCount && listener != null) {
                listener.onReady();
            }
        }

        /**
         * 传输接收到的数据
         */
        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            listener.onData(characteristic.getValue());
        }

        /**
         * 写入数据成功
         */
        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Called for every write whatever its status; SmartLockClient treats it as the
            // acknowledgement for the current packet.
            listener.onWriteComplete();
        }
    };

    public interface GattTransportListener {

        void onDisconnected();

        void onData(byte[] data);

        void onReady();

        void onConnectFailed();

        void onWriteComplete();
    }

}
