// Stand-in for the radio between the phone and an F300 lock (F300Lock), on Robolectric's Bluetooth
// shadows, so on the tests' class path: a lock put up switches the phone's Bluetooth on (it is used
// where the lock is) and advertises its scan record to every LE scan the phone runs, once a second;
// a GATT connection to its address finds the service fff0, with fff4 to notify and fff5 to write.
// The packets the phone writes to fff5 (20 bytes: count, index, 18 bytes of the frame) are put
// together and the lock's answer goes back on fff4 cut the same way (PacketBuffer's sizes). The
// lock's side runs on a radio thread of its own, so the SDK, which waits for each event, gets it
// after it started waiting, as from a real radio.
package com.torvora.smartlocksdk.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.torvora.smartlocksdk.bluetooth.PacketBuffer;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

public final class F300Air implements Consumer<F300Lock> {

    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long ADVERTISING_INTERVAL = 1000;

    private static final ExecutorService RADIO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "F300 radio");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void accept(F300Lock lock) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = reachable(lock);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                    scan.onLeScan(device, -60, lock.scanRecord());
                }
                main.postDelayed(this, ADVERTISING_INTERVAL);
            }
        });
    }

    /** The lock as the phone's adapter knows it by address, connections to it reaching the lock. */
    private static BluetoothDevice reachable(F300Lock lock) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lock.mac);
        shadowOf(device).setName(lock.name());
        shadowOf(device).setGattConnectionInterceptor(gatt -> connect(lock, gatt));
        return device;
    }

    /** The lock takes the connection: its service is found once the phone asks, notifications allowed. */
    private static void connect(F300Lock lock, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Link(lock, notify, shadow.getGattCallback()));
        RADIO.execute(() -> shadow.notifyConnection(lock.mac));
    }

    /** The phone's callback, reached from the radio thread; the lock reads what the phone writes. */
    private static final class Link extends BluetoothGattCallback {
        private final F300Lock lock;
        private final BluetoothGattCharacteristic notify;
        private final BluetoothGattCallback phone;
        private byte[] request;

        Link(F300Lock lock, BluetoothGattCharacteristic notify, BluetoothGattCallback phone) {
            this.lock = lock;
            this.notify = notify;
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // the phone closes the link as it disconnects, which takes its callback off the link
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                RADIO.execute(() -> phone.onConnectionStateChange(gatt, status, newState));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            RADIO.execute(() -> phone.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            RADIO.execute(() -> phone.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] packet = characteristic.getValue().clone();
            RADIO.execute(() -> {
                phone.onCharacteristicWrite(gatt, characteristic, status);
                try {
                    take(gatt, packet);
                } catch (RuntimeException broken) {
                    broken.printStackTrace();
                }
            });
        }

        private void take(BluetoothGatt gatt, byte[] packet) {
            int count = packet[0] & 0xFF;
            int index = packet[1] & 0xFF;
            if (index == 0) {
                request = new byte[count * PacketBuffer.CHUNK_SIZE];
            }
            if (request == null || index >= count || request.length != count * PacketBuffer.CHUNK_SIZE) {
                return;
            }
            System.arraycopy(packet, 2, request, index * PacketBuffer.CHUNK_SIZE, PacketBuffer.CHUNK_SIZE);
            if (index == count - 1) {
                byte[] answer = lock.answer(request);
                request = null;
                int packets = (answer.length + PacketBuffer.CHUNK_SIZE - 1) / PacketBuffer.CHUNK_SIZE;
                for (int i = 0; i < packets; i++) {
                    byte[] out = new byte[PacketBuffer.PACKET_LENGTH];
                    out[0] = (byte) packets;
                    out[1] = (byte) i;
                    byte[] part = Arrays.copyOfRange(answer, i * PacketBuffer.CHUNK_SIZE, Math.min(answer.length, (i + 1) * PacketBuffer.CHUNK_SIZE));
                    System.arraycopy(part, 0, out, 2, part.length);
                    notify.setValue(out);
                    phone.onCharacteristicChanged(gatt, notify);
                }
            }
        }
    }
}
