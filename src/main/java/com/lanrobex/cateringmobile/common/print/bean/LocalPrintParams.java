/*
 * Carries the local print settings (on/off switch, cloud printer identity, copy count, interval,
 * size, paper feed, cutter, speech type, logo and QR code strings) and lets them travel between
 * Android components as a Parcelable. A new instance starts with the field defaults shown;
 * writeToParcel and the Parcel constructor encode and decode the same thirteen fields in one fixed
 * order, so the two must change together.
 */
package com.lanrobex.cateringmobile.common.print.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalPrintParams implements Parcelable {

        private boolean isPrintOpen = true;//是否开启打印功能
        private boolean isCloudDevice ;//是否是在线打印机
        private String cloudDeviceId = "";//在线打印机的ID
        private String cloudDeviceName = "";//在线打印机的名称
        private String cloudDeviceSizeShow = "";//在线打印机的大小
        /**
         * None of the int settings is range-checked: a zero or negative copy count or interval set
         * here is stored and parcelled unchanged.
         */
        private int printNum = 1;//打印次数
        private int printInterval = 1;//打印间隔
        private int printSize = 58;
        private int paperFeedLines = 1;//走纸行数
        private boolean isCutter = false;//是否开启切刀
        private String speechType = "无";//喊菜类型
        private String PrintTemplateLogo = "";//打印logo
        /**
         * Empty by default like the other strings, so a fresh instance holds no null in its string
         * fields until a setter stores one.
         */
        private String PrintTemplateQRCode = "";
        /**
         * Android's Parcelable contract looks up this public static field by name to rebuild
         * instances; createFromParcel defers to the protected Parcel constructor.
         */
        public static final Creator<LocalPrintParams> CREATOR = new Creator<LocalPrintParams>() {
            @Override
            public LocalPrintParams createFromParcel(Parcel in) {
                return new LocalPrintParams(in);
            }

            @Override
            public LocalPrintParams[] newArray(int size) {
                return new LocalPrintParams[size];
            }
        };

        /**
         * Keeps the field defaults: printing on, not a cloud device, one copy, interval 1, size
         * 58, one feed line, cutter off, speech type 无 and empty strings.
         */
        public LocalPrintParams() {
        }

        public boolean isPrintOpen() {
            return isPrintOpen;
        }

        public void setPrintOpen(boolean printOpen) {
            isPrintOpen = printOpen;
        }

        public boolean isCloudDevice() {
            return isCloudDevice;
        }

        public void setCloudDevice(boolean cloudDevice) {
            isCloudDevice = cloudDevice;
        }

        public String getCloudDeviceId() {
            return cloudDeviceId;
        }

        public void setCloudDeviceId(String cloudDeviceId) {
            this.cloudDeviceId = cloudDeviceId;
        }

        public String getCloudDeviceName() {
            return cloudDeviceName;
        }

        public void setCloudDeviceName(String cloudDeviceName) {
            this.cloudDeviceName = cloudDeviceName;
        }

        public String getCloudDeviceSizeShow() {
            return cloudDeviceSizeShow;
        }

        public void setCloudDeviceSizeShow(String cloudDeviceSizeShow) {
            this.cloudDeviceSizeShow = cloudDeviceSizeShow;
        }

        public int getPrintNum() {
            return printNum;
        }

        public void setPrintNum(int printNum) {
            this.printNum = printNum;
        }

        public int getPrintInterval() {
            return printInterval;
        }

        public void setPrintInterval(int printInterval) {
            this.printInterval = printInterval;
        }

        public int getPrintSize() {
            return printSize;
        }

        public void setPrintSize(int printSize) {
            this.printSize = printSize;
        }

        public int getPaperFeedLines() {
            return paperFeedLines;
        }

        public void setPaperFeedLines(int paperFeedLines) {
            this.paperFeedLines = paperFeedLines;
        }

        public boolean isCutter() {
            return isCutter;
        }

        public void setCutter(boolean cutter) {
            isCutter = cutter;
        }

        public String getSpeechType() {
            return speechType;
        }

        public void setSpeechType(String speechType) {
            this.speechType = speechType;
        }

        public String getPrintTemplateLogo() {
            return PrintTemplateLogo;
        }

        public void setPrintTemplateLogo(String printTemplateLogo) {
            PrintTemplateLogo = printTemplateLogo;
        }

        public String getPrintTemplateQRCode() {
            return PrintTemplateQRCode;
        }

        public void setPrintTemplateQRCode(String printTemplateQRCode) {
            PrintTemplateQRCode = printTemplateQRCode;
        }

        /**
         * Reads in exactly the order writeToParcel writes: two flag bytes, three strings, four
         * ints, a flag byte, three strings. Reading out of step shifts every later value; for
         * example, swapping the printNum and printInterval reads would turn a parcel of 2 copies
         * at interval 5 into 5 copies at interval 2. A null string written on the other side comes
         * back as null, not as the empty default.
         */
        protected LocalPrintParams(Parcel in) {
            // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
            isPrintOpen = in.readByte() != 0;
            isCloudDevice = in.readByte() != 0;
            cloudDeviceId = in.readString();
            cloudDeviceName = in.readString();
            cloudDeviceSizeShow = in.readString();
            printNum = in.readInt();
            printInterval = in.readInt();
            printSize = in.readInt();
            paperFeedLines = in.readInt();
            isCutter = in.readByte() != 0;
            speechType = in.readString();
            PrintTemplateLogo = in.readString();
            PrintTemplateQRCode = in.readString();
        }

        /**
         * 0 declares that no file descriptors are inside the parcelled data.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isPrintOpen ? 1 : 0));
            dest.writeByte((byte) (isCloudDevice ? 1 : 0));
            dest.writeString(cloudDeviceId);
            dest.writeString(cloudDeviceName);
            dest.writeString(cloudDeviceSizeShow);
            dest.writeInt(printNum);
            dest.writeInt(printInterval);
            dest.writeInt(printSize);
            dest.writeInt(paperFeedLines);
            dest.writeByte((byte) (isCutter ? 1 : 0));
            dest.writeString(speechType);
            dest.writeString(PrintTemplateLogo);
            dest.writeString(PrintTemplateQRCode);
        }
    }
