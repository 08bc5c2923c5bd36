/*
 * Holds one saved address: its id, the person's name and phone, the provinces text, the detailed
 * address and a status flag, returned by the getters as held.
 */
package com.valbedor.helpthepeople.model.bean;

public class AddressBean {
    private String address_id;
    private String name;
    private String phone;
    private String provinces;
    private String address_details;
    private boolean status;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getAddress_details() {
        return address_details;
    }

    public boolean isStatus() {
        return status;
    }
}
